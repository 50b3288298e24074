package unnamed

/** Holder of the packed colours (see [ColorValue]). */
object ColorSupport {
    @JvmField val DARK = ColorValue.black
    @JvmField val LIGHT = ColorValue.white

    @JvmStatic fun withAlpha(alpha: Float, color: Long) = ColorValue.withAlpha(alpha, color)
}
