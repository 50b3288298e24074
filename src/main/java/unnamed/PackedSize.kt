package unnamed

interface PackedSize {
    val packed: Long
}
