/*
 * Fits a spec written against four abstract members into the library's duration-based vector spec.
 * The library members forward to those four on every call.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec

/**
 * animation-core's duration-based vector spec under the copy's member names: [getPoint] is
 * getValueFromNanos, [getDerivative] getVelocityFromNanos, [getStartTime] the delay and
 * [getEndTime] the duration in milliseconds.
 */
interface TimedVectorAnimation : VectorizedDurationBasedAnimationSpec<AnimationVector> {
    /**
     * Implementations receive the library's initial velocity vector as cache.
     */
    fun getPoint(timeInNanos: Long, start: AnimationVector, end: AnimationVector, cache: AnimationVector): AnimationVector

    fun getDerivative(timeNano: Long, start: AnimationVector, end: AnimationVector, cache: AnimationVector): AnimationVector

    fun getStartTime(): Int

    fun getEndTime(): Int

    /**
     * The library reads the delay and the duration through these getters, so each read calls
     * getStartTime or getEndTime anew.
     */
    override val delayMillis: Int get() = getStartTime()

    override val durationMillis: Int get() = getEndTime()

    /**
     * The start, end and velocity vectors pass through in the same order.
     */
    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): AnimationVector = getPoint(playTimeNanos, initialValue, targetValue, initialVelocity)

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): AnimationVector = getDerivative(playTimeNanos, initialValue, targetValue, initialVelocity)
}
