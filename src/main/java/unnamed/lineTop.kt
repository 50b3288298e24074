package unnamed

import androidx.compose.ui.text.MultiParagraph

fun MultiParagraph.lineTop(line: Int): Float = getLineTop(line)
