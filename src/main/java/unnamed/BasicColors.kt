package unnamed

/** Second holder of the packed colours (see [ColorValue]). */
object BasicColors {
    @JvmField val black = ColorValue.black
}
