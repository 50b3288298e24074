package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

typealias FloatAnimator = Animatable<Float, AnimationVector1D>
