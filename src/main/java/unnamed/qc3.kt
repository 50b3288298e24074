package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown

/** Obfuscated holder of foundation's TapGestureDetectorKt first-down waits. */
object qc3 {
    /** `awaitFirstDown()`. */
    suspend fun b(scope: hb3) = PointerScopes.run(scope) { awaitFirstDown() }

    /** foundation's internal `awaitPrimaryFirstDown(false, pass)`, handed on to the public `awaitFirstDown`. */
    suspend fun c(scope: hb3, pass: rg2) = PointerScopes.run(scope) { awaitFirstDown(false, pass) }
}
