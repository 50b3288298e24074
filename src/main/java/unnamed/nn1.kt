package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerId

/** Obfuscated holder of the MyLocation and Replay10 icon caches. */
object nn1 {
    @JvmField var b: ImageVector? = null
    @JvmField var c: ImageVector? = null
}

/** `PointerId` equality under its obfuscated name. */
fun nn1.q(first: PointerId, second: PointerId): Boolean = first == second
