package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * foundation's drag-detector gesture body after the first down (a private lambda of DragGestureDetectorKt): bare,
 * no public function on the pointer-event scope stands for it, and the handlers arrive under app class names.
 */
object ProcessorRunner {
    val run: suspend AwaitPointerEventScope.(
        PointerInputChange, ProcessorHost, ProcessorSource, ComposeBlockLambda, CallbackSink, EncryptionKeyCache,
    ) -> Unit = { _, _, _, _, _, _ -> }
}
