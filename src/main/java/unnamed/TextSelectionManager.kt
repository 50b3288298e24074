package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping

/**
 * foundation's TextFieldSelectionManager (internal to the library; nothing in the app creates
 * one): the members the text field magnifier lambda reads.
 */
interface TextSelectionManager {
    fun dragPosition(): PackedSize?
    fun transformedText(): AnnotatedString?
    val draggingHandle: State<Any?>
    fun fieldValue(): FieldValue
    val state: FieldState?
    val offsetMap: OffsetMapping

    /** The field's value; selection packs start in the high 32 bits and end in the low 32. */
    interface FieldValue {
        val selection: Long
    }

    interface FieldState {
        fun layoutResult(): LayoutProxy?
        val core: Core
    }

    /** The laid-out text and the translation from decoration to inner text coordinates. */
    interface LayoutProxy {
        fun translate(position: Long): Long
        val layout: TextLayoutResult
    }

    interface Core {
        val text: AnnotatedString?
    }
}
