package unnamed

/** foundation's TextLayoutResultProxy as the drag listener uses it: inner text to decoration coordinates. */
interface Coordinates {
    fun transform(position: Long): Long
}
