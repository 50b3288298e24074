package unnamed

/** Holder of [ColorLocals.colors]. */
object ColorTokenKeys {
    @JvmField val KEY = ColorLocals.colors
}
