package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composer

/** material3 `DropdownMenu`; the modifier, offset, scroll state, properties, shape, colour and elevation are left at their defaults. */
object Menus {
    @JvmStatic fun dropdown(
        expanded: Boolean, onDismiss: () -> Unit, modifier: Any?, offset: Long, scrollState: Any?, properties: Any?, shape: Any?,
        containerColor: Long, elevation: Float, content: Any, c: Composer, changed: Int,
    ) = c.runComposable {
        DropdownMenu(expanded, onDismiss, content = asScopedComposable<ColumnScope>(content))
    }
}
