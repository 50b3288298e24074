package unnamed

/** foundation's DraggableKt no-op drag handlers, defined in FlowTransformLambda.kt. */
object NoOpHandlers {
    val start: Any = noOpOnDragStarted
    val stop: Any = noOpOnDragStopped
}
