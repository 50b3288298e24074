@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

/** kotlinx `DispatchedCoroutine`. */
typealias DispatchedRunner = kotlinx.coroutines.DispatchedCoroutine<*>
