package unnamed

/** Fourth holder of [ColorLocals.colors]. */
object ColorPaletteLocal {
    @JvmField val key = ColorLocals.colors
}
