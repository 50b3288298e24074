package unnamed

/** A text context-menu toolbar node as case 27 sees it: [onShow] and [onHide] (both optional). */
interface TextContextMenuToolbarHandlerNode {
    val onShow: Any?
    val onHide: Any?
}
