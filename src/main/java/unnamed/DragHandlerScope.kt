package unnamed

/** The scope of the drag callbacks. */
typealias DragHandlerScope = kotlinx.coroutines.CoroutineScope
