@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

/** The runtime's source-information group path. */
typealias GroupMapper = androidx.compose.runtime.SourceInformationGroupPath
