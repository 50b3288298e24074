/*
 * Makes a SingleItems whose list is a fresh copy of the source's.
 */
package unnamed

object ImmutableItems {
    /** An unmodifiable copy. */
    @JvmStatic
    fun of(items: SingleItems): SingleItems = SingleItems(items.items.toList())
}
