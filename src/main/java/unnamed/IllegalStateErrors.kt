/*
 * Helpers that always throw IllegalStateException, so both return Nothing.
 */
package unnamed

object IllegalStateErrors {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    /**
     * A null subject is concatenated as "null".
     */
    @JvmStatic
    fun illegalStateFor(prefix: String, subject: Any?, suffix: String): Nothing = throw IllegalStateException(prefix + subject + suffix)
}
