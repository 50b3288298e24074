package unnamed

import androidx.compose.ui.graphics.vector.EmptyPath

/** The empty path of the vector library. */
object VectorDefaults {
    @JvmField val emptyPath = EmptyPath
}
