/*
 * Float animations callable from Java. Each method runs a suspending Compose animation through
 * ContextSwitch.call, using the caller's continuation, and returns whatever that call returns.
 * Null arguments are swapped for the library defaults inside the block.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import kotlin.coroutines.Continuation

/** Float animations in their compiled form, made with the caller's continuation; [mask] marks defaulted arguments. */
object AnimationCalls {
    /**
     * A null block becomes an empty per-frame callback. The sequential flag is passed to animateTo
     * as its sequentialAnimation argument.
     */
    @JvmStatic
    fun animate(
        state: AnimationState<Float, AnimationVector1D>, target: Float, spec: AnimationSpec<Float>, sequential: Boolean,
        block: ((AnimationScope<Float, AnimationVector1D>) -> Unit)?, continuation: Continuation<*>, mask: Int,
    ): Any? = ContextSwitch.call(continuation) { state.animateTo(target, spec, sequential, block ?: {}) }

    @JvmStatic
    fun animateTo(
        animator: Animatable<Float, AnimationVector1D>, target: Float, spec: AnimationSpec<Float>?, initialVelocity: Float?,
        continuation: Continuation<*>, mask: Int,
    ): Any? = ContextSwitch.call(continuation) {
        // A null spec falls back to the default spring. A null initial velocity falls back to the
        // animator's current velocity, so an animation already in flight keeps its momentum.
        animator.animateTo(target, spec ?: spring(), initialVelocity ?: animator.velocity)
    }
}
