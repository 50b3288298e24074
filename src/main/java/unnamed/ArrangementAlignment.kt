package unnamed

/** Fourth name of [SpacingAlignment]. */
fun ArrangementAlignment(kind: Int) = SpacingAlignment(kind)
