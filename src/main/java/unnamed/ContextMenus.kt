package unnamed

import android.content.Context
import androidx.compose.ui.geometry.Offset

/** Builds a text field's context menu; hands on to [MenuBuilder.build]. */
object ContextMenus {
    @JvmStatic fun build(builder: MenuBuilder?, context: Context?, hasSelection: Boolean, label: String?, position: Offset?, menuState: Any?, onClick: MenuAction) {
        builder?.build(context, hasSelection, label, position, menuState, onClick)
    }
}
