@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

/** foundation's NearestRangeKeyIndexMap: key/index lookup over the items near the visible range. */
typealias RangedItemIndex = androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
