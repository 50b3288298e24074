package unnamed

/** Holder of the layout-node setters and the centre alignment (see [LayoutAnchors]). */
object NodeDefaults {
    @JvmField val SET_MEASURE_POLICY = LayoutAnchors.setMeasurePolicy
    @JvmField val SET_LOCALS = LayoutAnchors.setLocals
    @JvmField val SET_KEY_HASH = LayoutAnchors.setKeyHash
    @JvmField val SET_MODIFIER = LayoutAnchors.setModifier
    @JvmField val CENTER = LayoutAnchors.center
}
