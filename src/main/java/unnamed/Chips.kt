package unnamed

import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** material3 `FilterChip(selected, onClick, label, modifier, enabled)` (`default` bit 4: enabled); the rest stays at its defaults. */
object Chips {
    @JvmStatic fun filterChip(
        selected: Boolean, onClick: () -> Unit, label: Any, modifier: Modifier?, enabled: Boolean, a: Any?, b: Any?, d: Any?, e: Any?, f: Any?,
        c: Composer, changed: Int, changed1: Int, default: Int
    ) = c.runComposable { FilterChip(selected, onClick, asComposable(label), modifier ?: Modifier, default and 16 != 0 || enabled) }
}
