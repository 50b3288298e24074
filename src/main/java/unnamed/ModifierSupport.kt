package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.materialize

/** Materializes a layout's modifier (`materialize`); also caches the explore icon. */
object ModifierSupport {
    @JvmStatic fun materialize(c: Composer, modifier: Modifier): Modifier = c.materialize(modifier)

    @JvmField var exploreIcon: ImageVector? = null
}
