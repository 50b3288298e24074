package unnamed

// Default handler that does nothing when a drag starts at the given position.
internal val noOpOnDragStarted: suspend DragHandlerScope.(PointerPosition) -> Unit = {}

// Default handler that does nothing when a drag stops with the given velocity.
internal val noOpOnDragStopped: suspend DragHandlerScope.(Float) -> Unit = {}

// Default handler that does nothing when a press happens at the given position.
internal val noOpOnPress: suspend PressHandlerScope.(PointerPosition) -> Unit = {}
