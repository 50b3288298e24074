package unnamed

import java.util.WeakHashMap

/** The insets holders' cache that the player controls touch before they read [InsetsProvider]; nothing else reads it. */
object InsetsRegistry {
    @JvmField val CACHE = WeakHashMap<Any, Any>()
}
