package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** The activity's view model, created on first use by the default factory (`by viewModels()`). */
@Suppress("UNCHECKED_CAST")
class ViewModelHolder(viewModelClass: KClass<*>, store: Function0<*>, factory: Function0<*>, extras: Function0<*>) :
    Lazy<ViewModel> by ViewModelLazy(
        viewModelClass as KClass<ViewModel>, store as () -> ViewModelStore, factory as () -> ViewModelProvider.Factory,
        extras as () -> CreationExtras
    )
