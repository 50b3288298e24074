package unnamed

/** Holder of [ComposerMarkers.empty]. */
object Slots {
    @JvmField val EMPTY = ComposerMarkers.empty
}
