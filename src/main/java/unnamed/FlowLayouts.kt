/*
 * Forwards row calls unchanged to FlowLayout.draw, so both names draw the same FlowRow.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Second holder of [FlowLayout.draw] (the subscription card's button row). */
object FlowLayouts {
    /**
     * A null modifier or vertical arrangement is defaulted inside FlowLayout.draw, not here.
     */
    @JvmStatic fun row(
        modifier: Modifier?, horizontalArrangement: Arrangement.Horizontal, verticalArrangement: Arrangement.Vertical?, alignment: Any?,
        maxItemsInEachRow: Int, maxLines: Int, content: Any, c: Composer, changed: Int
    ) = FlowLayout.draw(modifier, horizontalArrangement, verticalArrangement, alignment, maxItemsInEachRow, maxLines, content, c, changed)
}
