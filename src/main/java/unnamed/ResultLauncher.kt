/*
 * Launches through the launcher that a started registration stored in the registry's map under
 * this key, and unregisters by dropping that map entry.
 */
package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

/** The launcher of a registration (kind 4): launches through the registry once the registration is started. */
@Suppress("UNCHECKED_CAST")
class ResultLauncher(val registry: ResultRegistry, val key: String, val resultContract: ActivityResultContract<*, *>, val kind: Int) : ActivityResultLauncher<Any?>() {
    override val contract: ActivityResultContract<Any?, *> get() = resultContract as ActivityResultContract<Any?, *>

    override fun launch(input: Any?, options: ActivityOptionsCompat?) {
        // The map has an entry for the key only from ON_START until ON_DESTROY or unregister, so
        // any launch outside that window throws IllegalStateException.
        val launcher = registry.launchers[key]
            ?: throw IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract $contract and input $input.")
        launcher.launch(input, options)
    }

    override fun unregister() {
        // Once the entry is gone, later launch calls fail at the lookup in launch.
        registry.launchers.remove(key)
    }
}
