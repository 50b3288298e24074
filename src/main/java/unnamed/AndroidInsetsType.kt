package unnamed

/** One insets type with the rulers of its current and maximum insets. */
interface AndroidInsetsType {
    val currentKey: RectKeys
    val maximumKey: RectKeys
}
