@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** runtime's `ComposeNodeLifecycleCallback`: the node callback a removed group's slots are checked for. */
internal typealias NodeLifecycleCallback = androidx.compose.runtime.ComposeNodeLifecycleCallback
