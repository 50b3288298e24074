package unnamed

import androidx.compose.runtime.Composer

/** Fourth holder of the node updates (see [NodeUpdater]), under the name the settings and library headers call. */
object NodeUpdates {
    @JvmStatic fun <V> setNodeValue(c: Composer, value: V, setter: (Any, V) -> Unit) = NodeUpdater.set(c, value, setter)

    @JvmStatic fun endBlock(c: Composer) = NodeUpdater.commit(c)
}
