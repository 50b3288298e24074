package unnamed

/** One layer of a LayoutOwner's layout chain (compose ui's NodeCoordinator as AlignmentLines uses it). */
interface LayoutContext {
    /** The context that wraps this one, null at the outermost. */
    val outer: LayoutContext?
}
