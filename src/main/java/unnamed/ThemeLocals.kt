package unnamed

/** Second holder of [ColorLocals.colors]; `current` is the typography (see [TypeLocals]). */
object ThemeLocals {
    @JvmField val colors = ColorLocals.colors
    @JvmField val current = TypeLocals.typography
}
