@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package unnamed

import kotlinx.coroutines.JobSupport

/** kotlinx JobSupport, with its await under the name the copies use. */
abstract class JobHandle(active: Boolean) : JobSupport(active) {
    suspend fun awaitCompletion(): Any? = awaitInternal()
}
