package unnamed

import androidx.compose.ui.graphics.drawscope.DrawContext

/** The size being drawn. */
fun DrawContext.size() = size
