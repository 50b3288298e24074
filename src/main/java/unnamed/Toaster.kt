package unnamed

/** Throw helpers whose message reaches the user. */
object Toaster {
    @JvmStatic
    fun reject(message: String): Nothing = throw IllegalArgumentException(message)
}
