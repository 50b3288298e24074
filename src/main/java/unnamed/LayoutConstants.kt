package unnamed

/** Second holder of the layout-node setters (see [LayoutAnchors]). */
object LayoutConstants {
    @JvmField val setMeasurePolicy = LayoutAnchors.setMeasurePolicy
    @JvmField val setLocalMap = LayoutAnchors.setLocals
    @JvmField val setCompositeKeyHash = LayoutAnchors.setKeyHash
    @JvmField val setModifier = LayoutAnchors.setModifier
    @JvmField val centerVertically = LayoutAnchors.centerVertically
}
