package unnamed

import androidx.compose.runtime.Composer

/** `Composer.Empty`, the marker of a slot that holds nothing yet. */
object ComposerMarkers {
    @JvmField val empty: Any = Composer.Empty
}
