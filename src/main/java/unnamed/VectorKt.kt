package unnamed

import androidx.compose.ui.graphics.vector.EmptyPath

/** The empty path list the icon builders read (unused by them). */
object VectorKt {
    @JvmField val emptyPath = EmptyPath
}
