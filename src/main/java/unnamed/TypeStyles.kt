package unnamed

/** Second name of [TypeScale]. */
typealias TypeStyles = TypeScale
