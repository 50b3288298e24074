package unnamed

/** DispatchFunction kind 3's name for [LayoutContext.outer]. */
val LayoutContext.parentCoordinator: LayoutContext?
    get() = outer
