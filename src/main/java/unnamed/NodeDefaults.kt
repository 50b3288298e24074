package unnamed

/** Third holder of the layout-node setters (see [LayoutAnchors]) and the centre alignment. */
object NodeDefaults {
    @JvmField val SET_MEASURE_POLICY = LayoutAnchors.setMeasurePolicy
    @JvmField val SET_LOCALS = LayoutAnchors.setLocals
    @JvmField val SET_KEY_HASH = LayoutAnchors.setKeyHash
    @JvmField val SET_MODIFIER = LayoutAnchors.setModifier
    @JvmField val CENTER = LayoutAnchors.center
}
