package unnamed

import android.content.Context

/** foundation's text context menu builder scope as the menu copy calls it (cannot be identified): adds the field's items. */
interface MenuBuilder {
    fun build(context: Context?, hasSelection: Boolean, label: String?, position: PointerPosition?, menuState: Any?, onClick: MenuAction)
}
