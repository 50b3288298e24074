package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** A text context menu item's click (kind 21: the text field's items); the action cannot be identified. */
class MenuAction(private val controller: TextFieldController, private val scope: CoroutineScope?, private val context: Context?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {}
}
