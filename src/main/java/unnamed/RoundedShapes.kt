package unnamed

/** Holder of [CornerShapes.rounded] and the default shape (see [CatalogParser.shape]). */
object RoundedShapes {
    @JvmStatic fun rounded(radius: Float) = CornerShapes.rounded(radius)
    @JvmField val defaultShape = CatalogParser.shape
}
