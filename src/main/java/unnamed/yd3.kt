package unnamed

/** A text context-menu toolbar node as case 27 sees it: [z] its onShow, [A] its onHide (both optional). */
interface yd3 {
    val z: Any?
    val A: Any?
}
