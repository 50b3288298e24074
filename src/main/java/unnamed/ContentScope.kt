package unnamed

import androidx.compose.ui.graphics.drawscope.DrawContext

/** ui's ContentDrawScope. */
typealias ContentScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** The size being drawn. */
fun DrawContext.size() = size
