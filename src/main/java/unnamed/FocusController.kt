package unnamed

/** The focus manager. */
typealias FocusController = androidx.compose.ui.focus.FocusManager
