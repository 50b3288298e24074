package unnamed

import androidx.compose.ui.Modifier

/** Obfuscated holder of [Sizing.size]. */
object m13 {
    @JvmStatic fun h(modifier: Modifier, size: Float) = Sizing.size(modifier, size)
}
