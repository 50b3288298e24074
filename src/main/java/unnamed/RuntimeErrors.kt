/*
 * Reaches compose runtime's internal composeImmediateRuntimeError for Java callers, with
 * visibility checks suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.composeImmediateRuntimeError

/** runtime's internal error helpers. */
object RuntimeErrors {
    @JvmStatic fun composeError(message: String) = composeImmediateRuntimeError(message)
}
