package unnamed

/** Second holder of [BaseModifier.empty]. */
object EmptyUiModifier {
    @JvmField val INSTANCE = BaseModifier.empty
}
