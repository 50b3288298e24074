package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/** The pointer-event scope ResolveContinuation keeps (foundation's touchSelectionFirstPress receiver). */
typealias ResolveSource = AwaitPointerEventScope
