package unnamed

/** Stdlib collection helpers under their compiled names. */
object CollectionsKt {
    /** `MutableList.removeAll(predicate)`. */
    @JvmStatic
    fun removeAll(list: MutableList<Any?>, predicate: (Any?) -> Boolean): Boolean = list.removeAll(predicate)
}
