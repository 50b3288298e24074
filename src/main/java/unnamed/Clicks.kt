package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** `Modifier.clickable(enabled, onClickLabel, onClick)`; `mask` bit 0 leaves it enabled. */
object Clicks {
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Unit, mask: Int) =
        modifier.clickable(mask and 1 != 0 || enabled, label, onClick = onClick)
}
