package unnamed

import androidx.compose.ui.text.input.OffsetMapping

fun OffsetMapping.toTransformed(offset: Int): Int = originalToTransformed(offset)
