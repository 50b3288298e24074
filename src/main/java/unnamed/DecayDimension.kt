@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE")

package unnamed

import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.FloatAnimationSpec

/** The per-dimension holder of a decay spec: every dimension decays with [flingDecay]; a decay has no target-based animation. */
class DecayDimension(private val kind: Int, @JvmField val flingDecay: Any?) : Animations {
    override fun get(index: Int): FloatAnimationSpec = throw UnsupportedOperationException("decay has no target-based animation")
}
