package unnamed

import androidx.compose.ui.text.MultiParagraph

fun MultiParagraph.lineForOffset(offset: Int): Int = getLineForOffset(offset)
