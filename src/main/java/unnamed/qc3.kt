package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/** Obfuscated holder of foundation's TapGestureDetectorKt first-down waits. */
object qc3 {
    /** `awaitFirstDown()`. */
    suspend fun b(scope: AwaitPointerEventScope) = PointerScopes.run(scope) { awaitFirstDown() }

    /** foundation's internal `awaitPrimaryFirstDown(false, pass)`, handed on to the public `awaitFirstDown`. */
    suspend fun c(scope: AwaitPointerEventScope, pass: PointerEventPass) = PointerScopes.run(scope) { awaitFirstDown(false, pass) }
}
