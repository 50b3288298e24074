package unnamed

/**
 * A bring-into-view responder as case 6 sees it (foundation keeps these members private): [w] is the
 * node that scrolls its content, [localRectOf] gives the child's bounds in the node's coordinates.
 */
interface fo {
    val w: j60

    fun localRectOf(coordinates: u32, bounds: d6): an2?
}
