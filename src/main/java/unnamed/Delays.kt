/*
 * Suspends the caller for the given number of milliseconds through kotlinx.coroutines delay.
 */
package unnamed

object Delays {
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
