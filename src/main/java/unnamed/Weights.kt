/*
 * Exposes Compose's Bold and Normal font weights as static fields.
 */
package unnamed

import androidx.compose.ui.text.font.FontWeight

/** The font weights. */
object Weights {
    @JvmField val bold = FontWeight.Bold
    @JvmField val normal = FontWeight.Normal
}
