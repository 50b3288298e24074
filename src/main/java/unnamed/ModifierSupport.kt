package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.RectangleShape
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
        c.runComposable { Canvas(modifier, uncheckedCast<DrawScope.() -> Unit>(onDraw)) }

    /** Padding and the rectangle shape (see [Paddings]). */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = Paddings.horizontal(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float) = Paddings.padding(modifier, all)
    @JvmField val rectangleShape = RectangleShape

    @JvmField var exploreIcon: ImageVector? = null
}
