@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

/** The runtime's group source information. */
typealias GroupBounds = androidx.compose.runtime.GroupSourceInformation
