package unnamed

/** The grid key of the card at an index (kinds 4 and 5): its [selector] key, made unique by the index for lists that repeat a title. */
class VideoItemKey(val kind: Int, val selector: (Any) -> String, val list: List<Any>) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = selector(list[index]) + "#" + index
}
