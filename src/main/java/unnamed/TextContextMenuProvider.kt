package unnamed

import kotlin.coroutines.Continuation

/** The provider that shows a text context menu for a node, in its compiled form. */
interface TextContextMenuProvider {
    fun showTextContextMenu(node: TextContextMenuToolbarHandlerNode, continuation: Continuation<*>): Any?
}
