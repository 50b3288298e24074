package unnamed

/** An anchored-draggable state as cases 2 and 3 see it: [anchoredDragScope] is its drag scope (private in material3). */
interface AnchoredDraggableState {
    val anchoredDragScope: Any?
}
