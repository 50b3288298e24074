@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.ui.text.android.TextLayout

fun TextLayout.lineEnd(line: Int) = getLineEnd(line)

fun TextLayout.primaryHorizontal(offset: Int, upstream: Boolean) = getPrimaryHorizontal(offset, upstream)

fun TextLayout.secondaryHorizontal(offset: Int, upstream: Boolean) = getSecondaryHorizontal(offset, upstream)
