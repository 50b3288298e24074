/*
 * Reads a fling result's second component under a readable name, through suppressed access to the
 * library's internal spline type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE")

package unnamed

import androidx.compose.animation.AndroidFlingSpline

val AndroidFlingSpline.FlingResult.velocityCoefficient: Float get() = component2()
