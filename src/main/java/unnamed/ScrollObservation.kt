/*
 * Gives read-write access to a ScrollObservationScope's internal previous x and y scroll values;
 * the suppressions let this module reach those internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.ui.platform.ScrollObservationScope

var ScrollObservationScope.lastHorizontal: Float?
    get() = oldXValue
    set(value) { oldXValue = value }
var ScrollObservationScope.lastVertical: Float?
    get() = oldYValue
    set(value) { oldYValue = value }

