package unnamed

/** Third holder of [ColorLocals.colors]. */
object LocalColorPalette {
    @JvmField val key = ColorLocals.colors
}
