package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * foundation's TextFieldSelectionManager (internal to the library; nothing in the app creates one):
 * the drag state and members its handle drag listener uses.
 */
abstract class SelectionController {
    @JvmField
    val draggingHandle: MutableState<Any?> = mutableStateOf(null)

    @JvmField
    val dragPosition: MutableState<OffsetValue?> = mutableStateOf(null)

    @JvmField
    var layoutHolder: TextLayoutHolder? = null

    @JvmField
    var dragStart = 0L

    @JvmField
    var dragTotal = 0L

    @JvmField
    var previousOffset = -1

    /** Shows or hides the floating toolbar. */
    abstract fun refresh(show: Boolean)

    abstract fun handlePosition(isStart: Boolean): Long

    abstract fun currentInput(): SelectionInput

    fun currentDragPosition(): OffsetValue? = dragPosition.value

    /** Moves the selection to [position] (the library's updateSelection). */
    abstract fun updateSelection(
        input: SelectionInput,
        position: Long,
        isStartOfSelection: Boolean,
        isStartHandle: Boolean,
        adjuster: SelectionAdjuster,
        isTouch: Boolean,
        callback: AdjustCallback,
    )

    companion object {
        @JvmStatic
        fun update(
            controller: SelectionController,
            input: SelectionInput,
            position: Long,
            isStartOfSelection: Boolean,
            isStartHandle: Boolean,
            adjuster: SelectionAdjuster,
            isTouch: Boolean,
            callback: AdjustCallback,
        ) = controller.updateSelection(input, position, isStartOfSelection, isStartHandle, adjuster, isTouch, callback)
    }
}
