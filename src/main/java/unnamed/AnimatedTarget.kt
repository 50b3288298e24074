package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

typealias AnimatedTarget = AnimationState<Float, AnimationVector1D>
