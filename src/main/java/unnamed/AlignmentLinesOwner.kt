/*
 * LayoutOwner aliases: the alignment lines are its styleCache, and the inner coordinator is its
 * innerContext.
 */
package unnamed

fun LayoutOwner.alignmentLines(): AlignmentLines = styleCache()

fun LayoutOwner.innerCoordinator(): LayoutContext = innerContext()
