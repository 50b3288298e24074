package unnamed

/** `SolidColor(color)` from a packed colour (see [SolidFill]). */
class SolidColorFill(color: Long) {
    @JvmField val brush = SolidFill(color)
}
