package unnamed

typealias EasingCurve = androidx.compose.animation.core.Easing
