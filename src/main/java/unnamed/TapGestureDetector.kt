package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/** Holder of foundation's TapGestureDetectorKt first-down waits. */
object TapGestureDetector {
    /** `awaitFirstDown()`. */
    suspend fun awaitFirstDown(scope: AwaitPointerEventScope) = PointerScopes.run(scope) { awaitFirstDown() }

    /** foundation's internal `awaitPrimaryFirstDown(false, pass)`, handed on to the public `awaitFirstDown`. */
    suspend fun awaitPrimaryFirstDown(scope: AwaitPointerEventScope, pass: PointerEventPass) = PointerScopes.run(scope) { awaitFirstDown(false, pass) }
}
