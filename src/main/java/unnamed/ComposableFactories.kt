package unnamed

/** Holder of [NodeFactories.layoutNode]. */
object ComposableFactories {
    @JvmField val nodeFactory = NodeFactories.layoutNode
}
