package unnamed

/** Holder of [BaseModifier.empty]. */
object ModifierCompanion {
    @JvmField val INSTANCE = BaseModifier.empty
}
