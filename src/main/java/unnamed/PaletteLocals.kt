/*
 * Exposes ColorLocals.colors under two field names that hold the same reference.
 */
package unnamed

/** Holder of [ColorLocals.colors]. */
object PaletteLocals {
    @JvmField val LOCAL = ColorLocals.colors
    @JvmField val current = ColorLocals.colors
}
