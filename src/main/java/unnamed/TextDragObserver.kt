package unnamed

/**
 * foundation's TextDragObserver under the names this app gives its methods: [onDrag] is
 * its onDown, [onDragStart] its onUp, [onSelectionStart] its onStart, [onSelectionDrag] its onDrag,
 * [onDragEnd] its onStop.
 */
interface TextDragObserver {
    fun onDrag(position: Long, adjuster: SelectionAdjuster)
    fun onDragStart()
    fun onSelectionStart()
    fun onSelectionDrag(delta: Long)
    fun onDragEnd()
    fun onCancel()
}
