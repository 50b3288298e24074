package unnamed

/** A branch the code never reaches. */
fun Failures.unreachable(): Nothing = throw NoWhenBranchMatchedException()
