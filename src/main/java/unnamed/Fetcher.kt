/*
 * Describes a suspending loader that reports readiness and scales floats; both enable checks
 * default to true.
 */
package unnamed

import androidx.compose.foundation.MutatePriority

interface Fetcher {
    suspend fun load(data: MutatePriority, options: suspend (Any?) -> Any?): Any?
    fun isReady(): Boolean
    fun isPrimaryEnabled() = true
    fun isSecondaryEnabled() = true
    fun scale(x: Float): Float
}
