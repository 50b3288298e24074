package unnamed

/** Second holder of [ComposerMarkers.empty]. */
object ComposerDefaults {
    @JvmField val EMPTY: Any = ComposerMarkers.empty
    val empty: Any get() = EMPTY
}
