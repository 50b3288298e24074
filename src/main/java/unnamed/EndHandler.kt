package unnamed

/** foundation's drag-end callback (DispatchFunction kind 21). */
typealias EndHandler = () -> Unit
