package unnamed

/** DispatchFunction kind 3's name for StyleCache's owner. */
typealias AlignmentLinesOwner = LayoutOwner

fun LayoutOwner.alignmentLines(): StyleCache = styleCache()

fun LayoutOwner.innerCoordinator(): LayoutContext = innerContext()
