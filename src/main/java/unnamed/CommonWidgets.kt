package unnamed

/** Second name of the [MainScreenComponents] forwards. */
typealias CommonWidgets = MainScreenComponents
