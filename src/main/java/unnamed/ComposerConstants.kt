package unnamed

/** Holder of [ComposerMarkers.empty]. */
object ComposerConstants {
    @JvmField val EMPTY = ComposerMarkers.empty
}
