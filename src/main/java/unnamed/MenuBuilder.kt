package unnamed

import android.content.Context
import androidx.compose.ui.geometry.Offset

/** foundation's text context menu builder scope as the menu copy calls it (cannot be identified): adds the field's items. */
interface MenuBuilder {
    fun build(context: Context?, hasSelection: Boolean, label: String?, position: Offset?, menuState: Any?, onClick: MenuAction)
}
