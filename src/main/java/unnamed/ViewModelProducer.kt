package unnamed

import androidx.activity.ComponentActivity

/** The activity's view-model parts, by [kind]: 0 the default factory, 1 the store, 2 the default creation extras. */
class ViewModelProducer(val kind: Int, val activity: ComponentActivity) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
