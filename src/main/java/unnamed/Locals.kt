package unnamed

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

/** The UI's composition locals: density, focus manager and software keyboard. */
object Locals {
    @JvmField val density = LocalDensity
    @JvmField val focus = LocalFocusManager
    @JvmField val keyboard = LocalSoftwareKeyboardController
}
