/*
 * Passes each MotionEvent to the PointerInteropFilter's onTouchEvent. On a down event, the boolean
 * that handler returns is stored in the owner's second field as Dispatching or NotDispatching.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE")

package unnamed

import android.view.MotionEvent
import androidx.compose.ui.input.pointer.PointerInteropFilter

/** PointerInteropFilter's dispatch lambda: a down event decides whether the view takes the gesture. */
class FilterCallback(private val kind: Int, private val owner: MetadataRepo, private val filter: PointerInteropFilter) : (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            // Only the down event's answer is recorded; for example, a false return stores
            // NotDispatching.
            owner.second = if (filter.onTouchEvent.invoke(event)) DispatchState.Dispatching else DispatchState.NotDispatching
        } else {
            // Later events still reach the handler, but their result is dropped, so the state set
            // on down stays.
            filter.onTouchEvent.invoke(event)
        }
    }
}
