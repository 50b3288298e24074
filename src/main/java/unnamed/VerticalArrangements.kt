package unnamed

/** Holder of [Arrangements.top]. */
object VerticalArrangements {
    @JvmField val top = Arrangements.top
}
