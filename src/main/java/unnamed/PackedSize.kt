package unnamed

interface PackedSize {
    val packed: Long

    companion object {
        /** Whether two packed sizes are the same. */
        @JvmStatic
        fun isEqual(a: Long, b: Long): Boolean = a == b
    }
}
