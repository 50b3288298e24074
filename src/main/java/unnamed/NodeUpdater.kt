package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** The node setters of an inlined layout: `Updater.set` on the current layout node. */
object NodeUpdater {
    @JvmStatic fun <V> set(c: Composer, value: V, setter: (Any, V) -> Unit) = Updater<Any>(c).set(value, setter)

    /** The key hash is already set by [set]; nothing is left to do. */
    @JvmStatic fun updateKeyHash(c: Composer) {}

    @JvmStatic fun commit(c: Composer) = updateKeyHash(c)

    @JvmStatic fun finishKeyHash(c: Composer) = updateKeyHash(c)
}
