/*
 * Converts the alignment number for Texts.text and passes every other argument on unchanged.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** [Texts.text] for the Java UI, the alignment given as a [TextAlignSpec]. */
object TextComposables {
    /**
     * A null textAlign stays null; otherwise its value goes through PackedValues.textAlign, so 3
     * becomes Center.
     */
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: TextAlignSpec?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, c: Composer, changed: Int, changed1: Int, default: Int
    ) = Texts.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign?.let { PackedValues.textAlign(it.value) }, lineHeight, overflow, softWrap, maxLines, minLines, style, c, changed, changed1, default)
}
