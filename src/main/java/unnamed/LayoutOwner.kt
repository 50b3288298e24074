package unnamed

/**
 * A layout node whose alignment lines a AlignmentLines collects (compose ui's LayoutOwner, as
 * AlignmentLines and DispatchFunction kind 3 use it).
 */
interface LayoutOwner {
    fun parentNode(): LayoutOwner?
    fun styleCache(): AlignmentLines
    fun innerContext(): LayoutContext
    fun forEachChild(block: (LayoutOwner) -> Any?)
    fun requestMeasure()
    fun requestLayout()
    /** Int.MAX_VALUE while the node is not placed. */
    fun placeOrder(): Int
    /** Lays out the children so the node's dirty lines get current values. */
    fun refreshLines()
}
