package unnamed

/** Kind 3: matches the entry it was made with. */
class EntryMatcher(val kind: Int, val entry: Any?) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = item == entry
}
