package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.materialize

@Suppress("UNCHECKED_CAST")
/** Materializes a layout's modifier (`materialize`), draws a canvas; also caches the explore icon. */
object ModifierSupport {
    @JvmStatic fun materialize(c: Composer, modifier: Modifier): Modifier = c.materialize(modifier)

    /** foundation `Canvas(modifier, onDraw)`. */
    @JvmStatic fun canvas(modifier: Modifier, onDraw: (Any?) -> Unit, c: Composer, changed: Int) =
        c.runComposable { Canvas(modifier, onDraw as DrawScope.() -> Unit) }

    @JvmField var exploreIcon: ImageVector? = null
}
