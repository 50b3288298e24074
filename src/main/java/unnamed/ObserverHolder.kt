@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** runtime's `RememberObserverHolder`: a remembered observer's slot holder. */
internal typealias ObserverHolder = androidx.compose.runtime.RememberObserverHolder
