package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerId

/** Holder of the MyLocation and Replay10 icon caches. */
object PlayerIconCache {
    @JvmField var b: ImageVector? = null
    @JvmField var c: ImageVector? = null
}

/** `PointerId` equality under its obfuscated name. */
fun PlayerIconCache.q(first: PointerId, second: PointerId): Boolean = first == second
