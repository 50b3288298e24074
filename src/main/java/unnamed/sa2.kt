package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** Obfuscated holder of `PathNode.Close`. */
object sa2 {
    @JvmField val c = PathNode.Close
}
