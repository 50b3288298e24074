@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

/** The runtime's slot table. */
typealias GroupTable = androidx.compose.runtime.SlotTable
