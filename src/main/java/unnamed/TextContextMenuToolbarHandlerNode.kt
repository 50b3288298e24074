package unnamed

/** A text context-menu toolbar node as case 27 sees it: [z] its onShow, [A] its onHide (both optional). */
interface TextContextMenuToolbarHandlerNode {
    val z: Any?
    val A: Any?
}
