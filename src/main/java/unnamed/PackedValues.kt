@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** The unboxed forms of the inline classes the lowered UI passes (text units, overflow, alignment, stroke cap). */
object PackedValues {
    @JvmStatic fun pack(unit: TextUnit): Long = unit.packedValue
    @JvmStatic fun textUnit(packed: Long) = TextUnit(packed)
    @JvmStatic fun overflow(value: Int) = TextOverflow(value)
    @JvmStatic fun textAlign(value: Int) = TextAlign(value)
    @JvmStatic fun strokeCap(value: Int) = StrokeCap(value)
}
