package unnamed

/** Holder of the vertical gradient (see [BrushFactory]). */
object Marker {
    @JvmStatic fun gradient(colors: List<ColorValue>) = BrushFactory.verticalGradient(colors)
}
