package unnamed

import androidx.compose.ui.geometry.Offset

/** The text field whose cursor handle DispatchFunction kind 8 describes in semantics. */
interface CursorHandle {
    fun position(): Offset
}
