package unnamed

import androidx.compose.ui.text.TextLayoutResult

fun TextLayoutResult.lineRight(line: Int): Float = getLineRight(line)
