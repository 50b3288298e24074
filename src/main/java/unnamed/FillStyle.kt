/*
 * Exposes the drawscope Fill object as a static field for Java callers.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.Fill

object FillStyle {
    @JvmField val instance: Fill = Fill
}
