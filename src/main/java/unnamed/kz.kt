package unnamed

/** Obfuscated holder of the packed black (see [ColorValue]). */
object kz {
    @JvmField val b = ColorValue.black
}
