package unnamed

/** Fourth holder of [ComposerMarkers.empty]. */
object RememberSentinel {
    val empty: Any get() = ComposerMarkers.empty
}
