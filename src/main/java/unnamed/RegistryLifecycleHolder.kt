package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** The lifecycle a result registration follows, and its observers. */
class RegistryLifecycleHolder(@JvmField val lifecycle: Lifecycle) {
    @JvmField val observers = ArrayList<LifecycleEventObserver>()
}
