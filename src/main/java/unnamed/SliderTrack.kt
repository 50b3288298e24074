/*
 * Draws the seek slider's track with fixed colours: a light green active part and an inactive part
 * in 25% white. The track is disabled while duration.get() returns 0 or less.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** The seek slider's track (kind 5), in the slider's colours, enabled once [duration] is known. */
class SliderTrack(val kind: Int, val duration: LongSupplier) : Function3<SliderState, Composer, Int, Unit> {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(state: SliderState, c: Composer, changed: Int) = c.runComposable {
        // duration is read each time the track is composed, while the track's position comes from
        // the SliderState passed in.
        SliderDefaults.Track(
            state, enabled = duration.get() > 0,
            colors = SliderDefaults.colors(activeTrackColor = Color(0xFFACDDB5), inactiveTrackColor = Color.White.copy(alpha = 0.25f)),
        )
    }
}
