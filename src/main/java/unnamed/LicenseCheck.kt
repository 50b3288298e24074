/*
 * Loads the stored license state once while holding the session mutex, publishes a VerifyState,
 * then polls every 15 seconds until the collector scope is no longer active. Data moves from a
 * JSONObject loaded in the background into session.storedState, and then into session.license
 * through the verifier. Any exception during loading clears license and falls back to the
 * needs_online state. session.loaded is completed after this first load whatever its outcome.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class LicenseCheck(private val session: LicenseManager) {
    suspend fun run(collector: CoroutineScope) {
        // The polling loop locks the same mutex, so its refreshState never runs while this load is
        // in progress.
        session.mutex.lock()
        try {
            try {
                Tasks.runIn(BackgroundDispatcher.instance, LicenseTask(session, null, 0))
                if (!session.config.valid()) {
                    session.stateFlow.value =
                        VerifyState(
                            reason = "unconfigured",
                            message = "授权服务尚未配置，请联系开发者",
                        )
                } else {
                    // If task 1 returns anything but a JSONObject, the cast throws, and the catch
                    // below turns that into needs_online.
                    session.storedState =
                        Tasks.runIn(BackgroundDispatcher.instance, LicenseTask(session, null, 1)) as JSONObject
                    // This is the default state before the lease is examined: it offers a 3-day
                    // online trial or an activation code and shows the first 12 characters of the
                    // device identity.
                    session.stateFlow.value =
                        VerifyState(
                            reason = "unactivated",
                            message = "可联网开始 3 天试用，或输入购买的激活码",
                            identity = session.device.identity().take(12),
                        )
                    // A binding id with no lease is written back through persistState before the
                    // lease check.
                    if (session.storedState.optString("lease").isBlank() &&
                        session.storedState.optString("binding_id").isNotBlank()
                    ) {
                        session.persistState()
                    }
                    if (session.storedState.optString("lease").isNotBlank()) {
                        val verifier = session.createVerifier()
                        session.license = verifier.parseLicense(session.storedState.getString("lease"))
                        // require throws IllegalArgumentException for a lease stored under another
                        // identity, and the catch then clears the license that parseLicense just
                        // set.
                        require(session.storedState.optString("identity") == session.device.identity())
                        session.refreshState()
                    }
                }
            } catch (e: Exception) {
                session.license = null
                session.stateFlow.value =
                    VerifyState(
                        reason = "needs_online",
                        message = "本机授权需要联网恢复；重装后请凭原订单联系卖家",
                    )
            } finally {
                // Completing loaded in finally lets waiting code resume on success, on failure and
                // on the unconfigured path alike.
                session.loaded.complete(Unit)
            }
        } finally {
            session.mutex.unlock(null)
        }
        // config.valid() is tested first, so storedState is read here only when the load above
        // could have set it.
        if (session.config.valid() &&
            session.storedState.optString("binding_id").isNotBlank() &&
            session.storedState.optString("denied").isBlank()
        ) {
            session.refreshLicense()
        }
        // Re-check the license every 15 seconds while the scope stays active.
        while (true) {
            if (!Collectors.isActive(collector)) {
                return
            }
            Delays.delay(15000L)
            session.mutex.lock()
            try {
                session.refreshState()
            } finally {
                session.mutex.unlock(null)
            }
            val license = session.license
            // Renewal fires only for a loaded, non-denied license once trusted time reaches
            // renewAt and the monotonic elapsedRealtime has passed nextRetryAt. For example, with
            // renewAt 1000 and trusted time 999 this tick is skipped and the check runs again 15
            // seconds later.
            if (
                license != null &&
                session.storedState.optString("denied").isBlank() &&
                session.getTrustedTimeSeconds() >= license.renewAt &&
                SystemClock.elapsedRealtime() >= session.nextRetryAt
            ) {
                session.refreshLicense()
            }
        }
    }
}
