package unnamed

/** Second name of [SpacingAlignment]. */
fun AlignmentLambda(kind: Int) = SpacingAlignment(kind)
