package unnamed

import androidx.compose.ui.text.MultiParagraph

fun MultiParagraph.lineBottom(line: Int): Float = getLineBottom(line)
