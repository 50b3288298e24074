/*
 * Opens Compose's internal pointer-event record past visibility checks, and exposes its flag that
 * suppresses movement consumption as a read-write property named intercepted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE")

package unnamed

import androidx.compose.ui.input.pointer.InternalPointerEvent
import androidx.compose.ui.input.pointer.PointerEvent

val PointerEvent.record: InternalPointerEvent? get() = internalPointerEvent

var InternalPointerEvent.intercepted: Boolean
    get() = suppressMovementConsumption
    set(value) { suppressMovementConsumption = value }

