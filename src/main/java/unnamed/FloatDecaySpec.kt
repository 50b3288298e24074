package unnamed

typealias FloatDecaySpec = androidx.compose.animation.core.FloatDecayAnimationSpec
