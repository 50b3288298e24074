package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Holder of [BasicElements.spacer]. */
object TextUtils2 {
    @JvmStatic fun spacer(c: Composer, modifier: Modifier) = BasicElements.spacer(c, modifier)
}
