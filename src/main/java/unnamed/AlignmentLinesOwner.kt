package unnamed

fun LayoutOwner.alignmentLines(): StyleCache = styleCache()

fun LayoutOwner.innerCoordinator(): LayoutContext = innerContext()
