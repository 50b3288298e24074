/*
 * Builds material3 slider colours from two packed colour values inside a composition.
 */
package unnamed

import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** `SliderDefaults.colors` with the active and inactive track colours (packed). */
object SliderStyles {
    @JvmStatic fun colors(active: Long, inactive: Long, c: Composer) = c.runComposable {
        // The active colour is used for both the thumb and the active track. All other slots keep
        // SliderDefaults' values.
        SliderDefaults.colors(thumbColor = Color(active.toULong()), activeTrackColor = Color(active.toULong()), inactiveTrackColor = Color(inactive.toULong()))
    }
}
