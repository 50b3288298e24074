/*
 * Passes its arguments on to material3 Text. Packed longs become colours and text units, and each
 * argument whose bit is set in default gets Text's own default instead.
 */
package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * material3 `Text` (the 18-parameter form): `default` holds the real parameters' default bits
 * (2 color, 4 fontSize, 8 letterSpacing, 11 lineHeight, 12 overflow, 13 softWrap, 14 maxLines, 15 minLines, 17 style).
 */
object Texts {
    /** [prefix] followed by [value]. */
    @JvmStatic
    fun concat(value: Any?, prefix: String): String = prefix + value

    /**
     * A null modifier becomes the empty Modifier; a null style, like a set bit 17, takes the
     * ambient LocalTextStyle.
     */
    @JvmStatic @JvmName("text") fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, c: Composer, changed: Int, changed1: Int, default: Int
    ) = c.runComposable {
        // True when the given bit of default is set: default 16384 is bit 14, so maxLines becomes
        // Int.MAX_VALUE.
        fun on(bit: Int) = default and (1 shl bit) != 0
        // No bits are read for fontWeight and textAlign, so both pass through as given; a set bit
        // 13 forces softWrap to true.
        Text(
            text, modifier ?: Modifier,
            color = if (on(2)) Color.Unspecified else Color(color.toULong()),
            fontSize = if (on(4)) TextUnit.Unspecified else PackedValues.textUnit(fontSize),
            fontWeight = fontWeight,
            letterSpacing = if (on(8)) TextUnit.Unspecified else PackedValues.textUnit(letterSpacing),
            textAlign = textAlign,
            lineHeight = if (on(11)) TextUnit.Unspecified else PackedValues.textUnit(lineHeight),
            overflow = if (on(12)) TextOverflow.Clip else PackedValues.overflow(overflow),
            softWrap = on(13) || softWrap,
            maxLines = if (on(14)) Int.MAX_VALUE else maxLines,
            minLines = if (on(15)) 1 else minLines,
            style = if (on(17) || style == null) LocalTextStyle.current else style
        )
    }
}
