package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Holder of the box's measure policy and the empty box (see [BoxLayout]). */
object BoxSupport {
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = BoxLayout.measurePolicy(alignment, propagateMinConstraints)
    @JvmStatic fun Box(modifier: Modifier, c: Composer, changed: Int) = BoxLayout.box(modifier, c, changed)
}
