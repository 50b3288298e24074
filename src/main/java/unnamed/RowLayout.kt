/*
 * Builds foundation's internal row measure policy for Java callers by running it as a composable
 * on an explicit composer, with visibility checks suppressed to reach rowMeasurePolicy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** `rowMeasurePolicy`. */
object RowLayout {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, c: Composer, changed: Int): MeasurePolicy =
        c.runComposable { rowMeasurePolicy(arrangement, alignment) }
}
