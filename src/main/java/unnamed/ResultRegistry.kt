package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry

/**
 * The activity's result registry with the request-code maps a registration fills: the registry's
 * own two maps (so its `dispatchResult` finds the key of a code), the registration's lifecycle
 * holders, and the launchers the registry hands out once a registration is started.
 */
@Suppress("UNCHECKED_CAST")
class ResultRegistry(@JvmField val registry: ActivityResultRegistry) {
    @JvmField val requestCodeToKey = field("rcToKey") as MutableMap<Int, String>
    @JvmField val keyToRequestCode = field("keyToRc") as LinkedHashMap<String, Int>
    @JvmField val keyToLifecycleContainers = LinkedHashMap<String, RegistryLifecycleHolder>()
    @JvmField val launchers = HashMap<String, ActivityResultLauncher<Any?>>()

    private fun field(name: String): Any =
        ActivityResultRegistry::class.java.getDeclaredField(name).apply { isAccessible = true }.get(registry)!!
}
