/*
 * Forwards a lowered Slider call to material3's Slider with a custom thumb and track.
 * interactionSource and the changed flags are not passed on.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** material3 `Slider` with a thumb and a track. */
object Sliders {
    @JvmStatic fun slider(
        value: Float, onValueChange: (Float) -> Unit, modifier: Modifier, enabled: Boolean, onFinished: () -> Unit, colors: SliderColors,
        interactionSource: Any?, thumb: Any, track: Any, range: ClosedFloatingPointRange<Float>, c: Composer, changed: Int,
    ) = c.runComposable {
        // thumb and track are cast without a check to SliderState composables such as SliderTrack,
        // so a value of the wrong type fails only when it is used.
        Slider(
            value, onValueChange, modifier, enabled, onFinished, colors,
            thumb = uncheckedCast(thumb),
            track = uncheckedCast(track),
            valueRange = range,
        )
    }
}
