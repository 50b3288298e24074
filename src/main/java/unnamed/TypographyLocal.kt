package unnamed

/** Second holder of [TypeLocals.typography]. */
object TypographyLocal {
    @JvmField val key = TypeLocals.typography
}
