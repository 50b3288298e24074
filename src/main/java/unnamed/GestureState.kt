package unnamed

/** The selection state the clear-selection gesture reads (foundation's internal SelectionManager: dragging handle). */
interface GestureState {
    fun current(): Any?
}
