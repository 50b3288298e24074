package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistry

/** A factory whose models keep a SavedStateHandle in [registry] for [lifecycle]. */
abstract class SavedStateModelFactory : ViewModelProvider.Factory {
    abstract val lifecycle: Lifecycle?
    abstract val registry: SavedStateRegistry
}
