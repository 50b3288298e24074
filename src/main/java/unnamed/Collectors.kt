/*
 * Tells whether a coroutine scope is still active, through kotlinx's isActive.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

object Collectors {
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive
}
