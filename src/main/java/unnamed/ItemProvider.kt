@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

/** foundation's LazyGridIntervalContent (the grid's items as its DSL declared them). */
typealias ItemProvider = androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
