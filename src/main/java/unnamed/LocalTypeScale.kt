package unnamed

/** Third holder of [TypeLocals.typography]. */
object LocalTypeScale {
    @JvmField val key = TypeLocals.typography
}
