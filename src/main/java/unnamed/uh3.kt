@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package unnamed

/** The collector of a flow that already failed: it rethrows [c]. */
typealias uh3 = kotlinx.coroutines.flow.ThrowingCollector

val uh3.c get() = e
