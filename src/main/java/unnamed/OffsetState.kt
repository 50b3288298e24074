package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** The back-gesture progress that animates to 0 when the gesture is cancelled. */
interface OffsetState {
    val offset: Animatable<Float, AnimationVector1D>
}
