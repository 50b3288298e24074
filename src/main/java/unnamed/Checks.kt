package unnamed

object Checks {
    /** A resume of a coroutine body that never started. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
