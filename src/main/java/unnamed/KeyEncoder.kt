/*
 * Exposes String.hashKey as a static call for Java callers.
 */
package unnamed

object KeyEncoder {
    @JvmStatic
    fun encode(text: String): String = text.hashKey()
}
