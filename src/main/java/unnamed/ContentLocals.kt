package unnamed

import androidx.compose.material3.LocalContentColor

/** The content colour local. */
object ContentLocals {
    @JvmField val contentColorLocal = LocalContentColor
}
