package unnamed

/** The software keyboard controller. */
typealias KeyboardController = androidx.compose.ui.platform.SoftwareKeyboardController
