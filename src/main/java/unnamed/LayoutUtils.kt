/*
 * Exposes ui-text's internal getLineForOffset extension as a static call that takes the Layout
 * explicitly; the suppression is needed to reach it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.text.Layout
import androidx.compose.ui.text.android.getLineForOffset

/** ui-text's `Layout.getLineForOffset(offset, upstream)`. */
object LayoutUtils {
    @JvmStatic fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean) = layout.getLineForOffset(offset, upstream)
}
