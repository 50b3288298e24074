package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing

/**
 * One keyframe of a vector keyframes spec: its value and, when it has its own, its easing
 * (animation-core's VectorizedKeyframeSpecElementInfo, internal to the library).
 */
class Keyframe(val value: AnimationVector, val easing: Easing?)
