package unnamed

/** Holder of [NodeFactories.layoutNode]. */
object LayoutNodes {
    @JvmField val CONSTRUCTOR = NodeFactories.layoutNode
}
