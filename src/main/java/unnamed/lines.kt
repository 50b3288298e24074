package unnamed

import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult

val TextLayoutResult.lines: MultiParagraph get() = multiParagraph
