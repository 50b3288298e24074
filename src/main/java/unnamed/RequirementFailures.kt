package unnamed

object RequirementFailures {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    /** A when with no matching branch. */
    fun logUnknown(): Nothing = throw NoWhenBranchMatchedException()

    /** [logUnknown] under the name the Java copies call. */
    @JvmStatic
    fun unreachable(): Nothing = logUnknown()
}
