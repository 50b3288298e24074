package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore

/** The store's models by key; put replaces (and clears) the previous model itself. */
val ViewModelStore.models: ModelStoreMap get() = ModelStoreMap(this)

class ModelStoreMap(private val store: ViewModelStore) {
    fun get(key: String): ViewModel? = store.get(key)

    fun put(key: String, model: ViewModel): ViewModel? {
        store.put(key, model)
        return null
    }
}
