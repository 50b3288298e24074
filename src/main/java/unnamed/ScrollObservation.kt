@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.ui.platform.ScrollObservationScope
import androidx.compose.ui.semantics.ScrollAxisRange

/** ui's ScrollObservationScope: a scrollable node's axes and their last readings. */
typealias ScrollObservation = ScrollObservationScope

val ScrollObservation.semanticsId get() = semanticsNodeId
val ScrollObservation.horizontalAxis get() = horizontalScrollAxisRange
val ScrollObservation.verticalAxis get() = verticalScrollAxisRange
var ScrollObservation.lastHorizontal: Float?
    get() = oldXValue
    set(value) { oldXValue = value }
var ScrollObservation.lastVertical: Float?
    get() = oldYValue
    set(value) { oldYValue = value }

/** The axis's current scroll value. */
val ScrollAxisRange.valueProvider get() = value
