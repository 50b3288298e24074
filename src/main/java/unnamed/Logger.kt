package unnamed

object Logger {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
