/*
 * Passes a text call straight to Texts.text.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/** Holder of [Texts.text]. */
object TextSupport {
    /**
     * JvmName keeps the capitalised Text name for Java callers; the arguments, default mask
     * included, reach Texts.text unchanged.
     */
    @JvmStatic @JvmName("Text") fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, c: Composer, changed: Int, changed1: Int, default: Int
    ) = Texts.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, c, changed, changed1, default)
}
