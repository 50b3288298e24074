package unnamed

/** Second holder of [NodeFactories.layoutNode]. */
object NodeConstructors {
    @JvmField val layoutNode = NodeFactories.layoutNode
}
