/*
 * Three names for BaseModifier.empty, all holding the same value.
 */
package unnamed

/** Third holder of [BaseModifier.empty]. */
object ModifierRoot {
    @JvmField val instance = BaseModifier.empty
    @JvmField val INSTANCE = BaseModifier.empty
    @JvmField val base = BaseModifier.empty
}
