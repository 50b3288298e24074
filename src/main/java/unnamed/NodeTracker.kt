package unnamed

/** Tracks a modifier node (SwitchLambda case 20; library owner not identified). */
interface NodeTracker {
    fun track(node: ChainNode)
}
