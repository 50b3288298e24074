package unnamed

/** Holder of the packed black (see [ColorValue]). */
object ColorValues {
    @JvmField val black = ColorValue.black
}
