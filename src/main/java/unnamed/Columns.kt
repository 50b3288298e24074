/*
 * Exposes the column measure policy as policy, forwarding arrangement, alignment, composer and
 * flags unchanged to ColumnLayout.measurePolicy.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/** Holder of [ColumnLayout.measurePolicy]. */
object Columns {
    @JvmStatic fun policy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, c: Composer, changed: Int) =
        ColumnLayout.measurePolicy(arrangement, alignment, c, changed)
}
