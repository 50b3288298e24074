/*
 * Lets callers reach Compose animation internals under other names. The file-level suppression
 * exposes AnimationVector's internal size and set, and each FloatAnimationSpec extension forwards
 * its arguments unchanged to the matching getter-named method.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatAnimationSpec

fun AnimationVector.size(): Int = size

/**
 * The argument order is swapped: callers pass the value first, while the vector's own set takes
 * the index first.
 */
fun AnimationVector.set(value: Float, index: Int) = set(index, value)

// FloatAnimationSpec under the per-dimension names the vector spec copy uses.
fun FloatAnimationSpec.durationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long =
    getDurationNanos(initialValue, targetValue, initialVelocity)

/**
 * Gives the value at playTimeNanos of a one-dimension animation from initialValue to targetValue.
 */
fun FloatAnimationSpec.valueAt(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float =
    getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

fun FloatAnimationSpec.velocityAt(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float =
    getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

fun FloatAnimationSpec.endVelocity(initialValue: Float, targetValue: Float, initialVelocity: Float): Float =
    getEndVelocity(initialValue, targetValue, initialVelocity)
