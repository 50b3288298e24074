package unnamed

import androidx.compose.runtime.Composer

/** Holder of the node setters (see [NodeUpdater]). */
object ComposeOps {
    @JvmStatic fun <V> set(c: Composer, value: V, setter: (Any, V) -> Unit) = NodeUpdater.set(c, value, setter)

    @JvmStatic fun applyKey(c: Composer) = NodeUpdater.updateKeyHash(c)
}
