package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

/** `Modifier.windowInsetsPadding`. */
object ModifierOps {
    @JvmStatic fun padWith(modifier: Modifier, insets: WindowInsets) = modifier.windowInsetsPadding(insets)
}
