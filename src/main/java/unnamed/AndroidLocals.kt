package unnamed

import androidx.compose.ui.platform.LocalConfiguration

/** The Android composition locals: configuration. */
object AndroidLocals {
    @JvmField val configuration = LocalConfiguration
}
