/*
 * Reads LazyGridState's private scrollPosition field by reflection, making the field accessible
 * again on every read, to reach the grid's scroll position object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridScrollPosition
import androidx.compose.foundation.lazy.grid.LazyGridState

val LazyGridState.position: LazyGridScrollPosition
    get() = LazyGridState::class.java.getDeclaredField("scrollPosition").apply { isAccessible = true }.get(this) as LazyGridScrollPosition
