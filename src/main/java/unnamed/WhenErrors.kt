package unnamed

/** The throw of an exhaustive `when` that matched no branch. */
object WhenErrors {
    @JvmStatic fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
