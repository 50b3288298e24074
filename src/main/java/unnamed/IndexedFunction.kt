package unnamed

/** The empty frame callbacks (kinds 6 and 19): the frame itself is what is awaited. */
class IndexedFunction(val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTime: Long) = Unit
}
