@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.ui.platform.ScrollObservationScope
import androidx.compose.ui.semantics.ScrollAxisRange

val ScrollObservationScope.semanticsId get() = semanticsNodeId
val ScrollObservationScope.horizontalAxis get() = horizontalScrollAxisRange
val ScrollObservationScope.verticalAxis get() = verticalScrollAxisRange
var ScrollObservationScope.lastHorizontal: Float?
    get() = oldXValue
    set(value) { oldXValue = value }
var ScrollObservationScope.lastVertical: Float?
    get() = oldYValue
    set(value) { oldYValue = value }

/** The axis's current scroll value. */
val ScrollAxisRange.valueProvider get() = value
