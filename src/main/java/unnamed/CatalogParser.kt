package unnamed

/** Third holder of the layout-node setters and alignments (see [LayoutAnchors]). */
object CatalogParser {
    @JvmField val setMeasurePolicy = LayoutAnchors.setMeasurePolicy
    @JvmField val setLocals = LayoutAnchors.setLocals
    @JvmField val setKeyHash = LayoutAnchors.setKeyHash
    @JvmField val setModifier = LayoutAnchors.setModifier
    @JvmField val centerVertically = LayoutAnchors.centerVertically
    @JvmField val start = LayoutAnchors.start
}
