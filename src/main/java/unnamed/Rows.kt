/*
 * Adds another static name, policy, that passes all its arguments unchanged to
 * RowLayout.measurePolicy and returns its result.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/** Holder of [RowLayout.measurePolicy]. */
object Rows {
    @JvmStatic fun policy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, c: Composer, changed: Int) =
        RowLayout.measurePolicy(arrangement, alignment, c, changed)
}
