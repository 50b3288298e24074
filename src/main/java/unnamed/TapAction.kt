package unnamed

/** The action run on a tap (foundation's SelectionManager.onClearSelectionRequested block). */
typealias TapAction = () -> Unit
