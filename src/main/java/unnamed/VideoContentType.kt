package unnamed

/** The content type of the grid's cards (kinds 0 and 1): all poster cards share one. */
class VideoContentType(val kind: Int, val list: List<Any>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = "video"
}
