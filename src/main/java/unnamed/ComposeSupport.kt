package unnamed

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer

/** Holder of the node setters (see [NodeUpdater]) and of the theme typography. */
object ComposeSupport {
    @JvmStatic fun <V> set(c: Composer, value: V, setter: (Any, V) -> Unit) = NodeUpdater.set(c, value, setter)

    @JvmStatic fun updateKeyHash(c: Composer) = NodeUpdater.updateKeyHash(c)

    /** The theme's typography (see [Typography]). */
    @JvmStatic fun typography(c: Composer): Typography = c.consume(TypeLocals.typography)
}
