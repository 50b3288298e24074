@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

/** kotlinx `UndispatchedCoroutine`. */
typealias UndispatchedRunner = kotlinx.coroutines.UndispatchedCoroutine<*>
