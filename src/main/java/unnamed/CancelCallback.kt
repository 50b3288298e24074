/*
 * Forwards pointer events to a PointerInteropFilter's touch callback. The suppressions let it
 * reach the filter's internal `onTouchEvent` member.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE")

package unnamed

import android.view.MotionEvent
import androidx.compose.ui.input.pointer.PointerInteropFilter

/** Hands a cancel event to the filter's view. */
class CancelCallback(private val kind: Int, private val filter: PointerInteropFilter) : (MotionEvent) -> Unit {
    /**
     * The `kind` field is not consulted: every event takes the same path.
     */
    override fun invoke(event: MotionEvent) {
        // The event is passed as it is, without copying or changing its action.
        filter.onTouchEvent.invoke(event)
    }
}
