package unnamed

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

object MotionSpecs {
    /** `spring(dampingRatio, stiffness, visibilityThreshold)`; bit 0 of [mask] keeps the default damping. */
    @JvmStatic
    fun createSpring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float, mask: Int) =
        spring(if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio, stiffness, visibilityThreshold)
}
