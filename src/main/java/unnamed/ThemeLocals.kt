package unnamed

/** Second holder of [ColorLocals.colors]. */
object ThemeLocals {
    @JvmField val colors = ColorLocals.colors
}
