/*
 * Exposes foundation's internal box measure policy and an empty `Box(modifier)` to callers in
 * compiled form. The file-level suppressions are what let it reach `maybeCachedBoxMeasurePolicy`,
 * which is internal to foundation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** The box's measure policy (`maybeCachedBoxMeasurePolicy`) and the empty `Box(modifier)`. */
object BoxLayout {
    /**
     * Hands the alignment and the min-constraint flag straight to foundation and returns its
     * policy unchanged.
     */
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    /**
     * Emits a content-less Box inside `runComposable`; the `changed` flags are not forwarded.
     */
    @JvmStatic fun box(modifier: Modifier, c: Composer, changed: Int) = c.runComposable { Box(modifier) }
}
