package unnamed

/** Holder of the font weights (see [Weights]). */
object FontWeightSpec {
    @JvmField val BOLD = Weights.bold
    @JvmField val NORMAL = Weights.normal
}
