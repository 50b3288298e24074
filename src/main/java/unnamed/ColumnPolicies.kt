/*
 * Forwards two differently named calls to ColumnLayout.measurePolicy, so both give the same column
 * measure policy for the same arrangement and alignment.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/** Second holder of [ColumnLayout.measurePolicy]. */
object ColumnPolicies {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, c: Composer, changed: Int) =
        ColumnLayout.measurePolicy(arrangement, alignment, c, changed)

    /**
     * Same result as measurePolicy above, with every argument passed through unchanged.
     */
    @JvmStatic fun column(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, c: Composer, changed: Int) =
        ColumnLayout.measurePolicy(arrangement, alignment, c, changed)
}
