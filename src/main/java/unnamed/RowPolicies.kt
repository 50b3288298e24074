/*
 * Gives two more static names that pass every argument unchanged to RowLayout.measurePolicy, so
 * callers of either name get the policy that RowLayout builds.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/** Second holder of [RowLayout.measurePolicy]. */
object RowPolicies {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, c: Composer, changed: Int) =
        RowLayout.measurePolicy(arrangement, alignment, c, changed)

    /**
     * Same forwarding as measurePolicy, under the name some callers use.
     */
    @JvmStatic fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, c: Composer, changed: Int) =
        RowLayout.measurePolicy(arrangement, alignment, c, changed)
}
