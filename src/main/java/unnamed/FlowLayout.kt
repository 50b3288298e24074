/*
 * Calls foundation FlowRow, with a null modifier becoming Modifier and a null vertical arrangement
 * becoming Arrangement.Top.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** foundation `FlowRow(modifier, horizontalArrangement, content)`; row limits stay at their defaults. */
object FlowLayout {
    @JvmStatic fun draw(
        modifier: Modifier?, horizontalArrangement: Arrangement.Horizontal, verticalArrangement: Arrangement.Vertical?, alignment: Any?,
        maxItemsInEachRow: Int, maxLines: Int, content: Any, c: Composer, changed: Int
    ) = c.runComposable {
        // The lowered content is cast to a FlowRowScope composable before FlowRow runs it.
        FlowRow(modifier ?: Modifier, horizontalArrangement, verticalArrangement ?: Arrangement.Top, content = asScopedComposable<FlowRowScope>(content))
    }
}
