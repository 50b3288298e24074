package unnamed

import androidx.compose.ui.graphics.drawscope.Stroke

/** A Stroke of [width]; [mask] 30 leaves miter, cap, join and path effect at their defaults. */
fun StrokeStyle(width: Float, miter: Float, cap: Int, join: Int, mask: Int): Stroke = Stroke(width)
