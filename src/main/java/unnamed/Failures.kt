/*
 * Throws an IllegalStateException with the message, usable as an expression.
 */
package unnamed

object Failures {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
