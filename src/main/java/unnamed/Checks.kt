package unnamed

object Checks {
    /** A resume of a coroutine body that never started. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    /** A layout weight that is not above zero. */
    @JvmStatic
    fun reportInvalid(message: String): Nothing = throw IllegalArgumentException(message)
}
