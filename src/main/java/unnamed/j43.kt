package unnamed

/** Obfuscated `SolidColor(color)` from a packed colour (see [SolidFill]). */
class j43(color: Long) {
    @JvmField val a = SolidFill(color)
}
