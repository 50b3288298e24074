/*
 * Builds the measure policy of a Column from its vertical arrangement and horizontal alignment,
 * inside the given composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** `columnMeasurePolicy`. */
object ColumnLayout {
    /**
     * The changed flags are not passed on, so the policy depends only on arrangement and
     * alignment.
     */
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, c: Composer, changed: Int): MeasurePolicy =
        c.runComposable { columnMeasurePolicy(arrangement, alignment) }
}
