package unnamed

import androidx.compose.ui.text.TextLayoutResult

fun TextLayoutResult.lineLeft(line: Int): Float = getLineLeft(line)
