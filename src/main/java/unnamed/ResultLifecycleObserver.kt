package unnamed

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A result registration following its lifecycle: once started, the registry holds the callback
 * (and hands it a result that came while stopped); when destroyed, the launcher is dropped.
 */
@Suppress("UNCHECKED_CAST")
class ResultLifecycleObserver(val registry: ResultRegistry, val key: String, val callback: ActivityResultCallback<*>, val contract: ActivityResultContract<*, *>) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            registry.launchers[key] = registry.registry.register(
                key, contract as ActivityResultContract<Any?, Any?>, callback as ActivityResultCallback<Any?>
            ) as ActivityResultLauncher<Any?>
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            registry.launchers.remove(key)
        }
    }
}
