package unnamed

/** Holder of [ColorLocals.colors]. */
object ColorSchemeLocals {
    @JvmField val localColorScheme = ColorLocals.colors
}
