package unnamed

/** Second name of [IconPathBuilder]. */
fun VectorPath(flags: Int) = IconPathBuilder(flags)
