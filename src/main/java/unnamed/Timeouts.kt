/*
 * Runs an untyped block under withTimeout.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

object Timeouts {
    /**
     * block must be a suspend CoroutineScope function; once millis pass, a
     * TimeoutCancellationException is thrown.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun withinMillis(millis: Long, block: Any): Any? =
        withTimeout(millis, block as suspend CoroutineScope.() -> Any?)
}
