@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** runtime's `SlotWriter`: the slot table writer. */
internal typealias SlotWriterState = androidx.compose.runtime.SlotWriter
