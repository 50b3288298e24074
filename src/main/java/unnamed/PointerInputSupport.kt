/*
 * Exposes a single-key pointerInput modifier and the marker object as statics, so callers compiled
 * as Java can reach both.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

/** `Modifier.pointerInput(key, handler)`. */
object PointerInputSupport {
    @JvmField val marker = PointerInputMarker

    @JvmStatic fun pointerInput(modifier: Modifier, key: Any?, handler: PointerInputEventHandler) = modifier.pointerInput(key, handler)
}
