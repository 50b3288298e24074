package unnamed

/**
 * One keyframe of a vector keyframes spec: its value and, when it has its own, its easing
 * (animation-core's VectorizedKeyframeSpecElementInfo, internal to the library).
 */
class Keyframe(val value: AnimVector, val easing: EasingCurve?)
