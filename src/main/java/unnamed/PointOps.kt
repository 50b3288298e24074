package unnamed

object PointOps {
    /** foundation's getAdjustedCoordinates: the handle position moved up one pixel into the text. */
    @JvmStatic
    fun adjust(position: Long): Long = OffsetValue.plus(position, OffsetValue.pack(0f, -1f))
}
