/*
 * Forwards text-handle drag events to a SelectionController for either the start or the end
 * handle. onSelectionStart marks the dragging handle, maps the handle position through the layout
 * coordinates into a drag origin and resets the accumulated delta. Each onSelectionDrag then adds
 * its delta, publishes origin plus total as dragPosition and asks the controller to update the
 * selection. onDragStart and onDragEnd both clear the dragging handle and position and refresh
 * with true; onDrag and onCancel do nothing.
 */
package unnamed;

public final class SelectionDragListener implements TextDragObserver {
    public final SelectionController owner;
    /**
     * True binds the listener to the start handle, false to the end handle; it selects both the
     * Handle value and which handle position is read.
     */
    public final boolean isStart;

    public SelectionDragListener(SelectionController owner, boolean isStart) {
        this.owner = owner;
        this.isStart = isStart;
    }

    @Override
    public final void onDrag(long position, SelectionAdjuster adjuster) {
    }

    @Override
    public final void onDragStart() {
        SelectionController controller = this.owner;
        controller.draggingHandle.setValue(null);
        controller.dragPosition.setValue(null);
        controller.refresh(true);
    }

    @Override
    public final void onDragEnd() {
        SelectionController controller = this.owner;
        controller.draggingHandle.setValue(null);
        controller.dragPosition.setValue(null);
        controller.refresh(true);
    }

    @Override
    public final void onSelectionStart() {
        boolean start = this.isStart;
        androidx.compose.foundation.text.Handle handle = start ? androidx.compose.foundation.text.Handle.SelectionStart : androidx.compose.foundation.text.Handle.SelectionEnd;
        SelectionController controller = this.owner;
        controller.draggingHandle.setValue(handle);
        // handlePosition(start) gives this listener's handle position, which is passed through
        // PointOps.adjust before being mapped into layout coordinates.
        long anchor = PointOps.adjust(controller.handlePosition(start));
        TextLayoutHolder layout = controller.layoutHolder;
        // Without a layout holder or coordinates only draggingHandle is set; dragPosition, the
        // drag origin and the running total are left unchanged.
        if (layout != null) {
            Coordinates coordinates = layout.coordinates();
            if (coordinates != null) {
                long startPosition = controller.dragStart = coordinates.transform(anchor);
                OffsetValue offset = new OffsetValue(startPosition);
                controller.dragPosition.setValue(offset);
                // Resets the running total so that later drags measure from the new origin;
                // previousOffset is set to -1.
                controller.dragTotal = 0;
                controller.previousOffset = -1;
                TextLayoutHolder current = controller.layoutHolder;
                if (current != null) {
                    current.dragging.setValue(Boolean.TRUE);
                }
                controller.refresh(false);
            }
        }
    }

    @Override
    public final void onSelectionDrag(long delta) {
        SelectionController controller = this.owner;
        // Deltas accumulate in dragTotal, so each call sets dragPosition to dragStart plus the sum
        // of every delta since onSelectionStart, not just the latest delta.
        long total = controller.dragTotal = OffsetValue.plus(controller.dragTotal, delta);
        long current = OffsetValue.plus(controller.dragStart, total);
        OffsetValue offset = new OffsetValue(current);
        controller.dragPosition.setValue(offset);
        SelectionInput input = controller.currentInput();
        OffsetValue position = controller.currentDragPosition();
        position.getClass();
        long packed = position.packed;
        SelectionAdjuster adjuster = JsonParser.DEFAULT_ADJUSTER;
        AdjustCallback callback = new AdjustCallback(9);
        // Updates the selection from the current input and drag position using the default
        // adjuster, passing isStart so the matching handle moves.
        SelectionController.update(controller, input, packed, false, isStart, adjuster, true, callback);
        controller.refresh(false);
    }

    @Override
    public final void onCancel() {
    }
}
