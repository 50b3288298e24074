package unnamed

/** Third holder of [NodeFactories.layoutNode]. */
object UiNodes {
    @JvmField val NODE_FACTORY = NodeFactories.layoutNode
}
