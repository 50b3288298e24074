package unnamed

/** Holder of [CornerShapes.rounded] and the default shape (see [LayoutNodeSetters.shape]). */
object RoundedShapes {
    @JvmStatic fun rounded(radius: Float) = CornerShapes.rounded(radius)
    @JvmField val defaultShape = LayoutNodeSetters.shape
}
