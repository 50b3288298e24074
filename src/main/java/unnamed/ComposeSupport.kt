package unnamed

import androidx.compose.runtime.Composer

/** Holder of the node setters (see [NodeUpdater]). */
object ComposeSupport {
    @JvmStatic fun <V> set(c: Composer, value: V, setter: (Any, V) -> Unit) = NodeUpdater.set(c, value, setter)

    @JvmStatic fun updateKeyHash(c: Composer) = NodeUpdater.updateKeyHash(c)
}
