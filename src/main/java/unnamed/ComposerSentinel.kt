package unnamed

/** Third holder of [ComposerMarkers.empty]. */
object ComposerSentinel {
    val empty: Any get() = ComposerMarkers.empty
}
