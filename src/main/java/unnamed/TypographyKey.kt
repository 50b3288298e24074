package unnamed

/** Holder of [TypeLocals.typography]. */
object TypographyKey {
    @JvmField val KEY = TypeLocals.typography
}
