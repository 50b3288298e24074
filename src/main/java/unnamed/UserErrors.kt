package unnamed

/**
 * Failures the user is shown: each throws, and PlayerViewModel.errorMessage turns the message into
 * the text on screen.
 */
object UserErrors {
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    fun failPlugin(message: String): Nothing = throw IllegalStateException(message)

    fun reject(message: String): Nothing = throw IllegalArgumentException(message)
}
