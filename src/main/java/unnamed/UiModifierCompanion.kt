package unnamed

/** Holder of [BaseModifier.empty]. */
object UiModifierCompanion {
    @JvmField val instance = BaseModifier.empty
}
