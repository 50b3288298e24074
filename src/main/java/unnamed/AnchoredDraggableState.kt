package unnamed

/** An anchored-draggable state as cases 2 and 3 see it: [n] is its drag scope (private in material3). */
interface AnchoredDraggableState {
    val n: Any?
}
