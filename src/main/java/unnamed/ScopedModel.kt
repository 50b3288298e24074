package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore

/** Clears the model (through a store, ViewModel's own clear being internal). */
fun ViewModel.clear() = ViewModelStore().run {
    put("", this@clear)
    clear()
}
