package unnamed

object Logger {
    /** A when with no matching branch. */
    fun logUnknown(): Nothing = throw NoWhenBranchMatchedException()
}
