/*
 * Turns a compose PointerEvent into an Android MotionEvent for a callback, shifted by an offset
 * that arrives packed into a long.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE")

package unnamed

import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.toCancelMotionEventScope
import androidx.compose.ui.input.pointer.toMotionEventScope

object MotionEventBridge {
    /** Hands the pointer event to [block] as a MotionEvent (a cancel event when [cancel]). */
    @JvmStatic
    fun dispatchPointerEvent(event: PointerEvent, packedOffset: Long, block: (MotionEvent) -> Unit, cancel: Boolean) {
        // The high 32 bits hold x's float bits and the low 32 bits hold y's, the same packing
        // Offset itself uses.
        val offset = Offset(Float.fromBits((packedOffset ushr 32).toInt()), Float.fromBits(packedOffset.toInt()))
        // The event exists only for the duration of block, so block must not keep it.
        if (cancel) event.toCancelMotionEventScope(offset, block) else event.toMotionEventScope(offset, block)
    }
}
