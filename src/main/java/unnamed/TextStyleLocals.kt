package unnamed

/** Holder of [TypeLocals.typography]. */
object TextStyleLocals {
    @JvmField val current = TypeLocals.typography
}
