package unnamed

/** Failures of a kind the app does not handle: each throws with the user's message. */
object UnsupportedErrors {
    fun unsupported(message: String): Nothing = throw UnsupportedOperationException(message)

    fun error(message: String): Nothing = throw IllegalStateException(message)
}
