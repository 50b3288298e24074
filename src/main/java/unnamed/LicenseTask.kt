package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * LicenseCheck's file work, run on the background dispatcher. Kind 0 loads or creates the device
 * key (a keystore operation); kind 1 reads license-v1.json (an empty object when there is none).
 */
class LicenseTask(private val session: LicenseManager, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (kind) {
            0 -> session.deviceIdentity
            else -> runCatching { JSONObject(String(session.licenseFile.readFully(), Charsets.UTF_8)) }.getOrElse { JSONObject() }
        }
}
