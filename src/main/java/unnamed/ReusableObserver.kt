@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** runtime's `ReusableRememberObserver`: a remembered value kept for reuse. */
internal typealias ReusableObserver = androidx.compose.runtime.ReusableRememberObserver
