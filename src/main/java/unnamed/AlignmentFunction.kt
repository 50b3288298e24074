package unnamed

/** Third name of [SpacingAlignment]. */
fun AlignmentFunction(kind: Int) = SpacingAlignment(kind)
