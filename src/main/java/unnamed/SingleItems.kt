package unnamed

/** A list of items held by one MetadataRepo slot; [EMPTY] when there are none. */
class SingleItems(@JvmField val items: List<Any?>) {
    companion object {
        @JvmField
        val EMPTY = SingleItems(emptyList())
    }
}
