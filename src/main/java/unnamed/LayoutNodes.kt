package unnamed

/** Third holder of [NodeFactories.layoutNode]. */
object LayoutNodes {
    @JvmField val CONSTRUCTOR = NodeFactories.layoutNode
}
