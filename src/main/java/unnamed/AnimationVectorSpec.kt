package unnamed

typealias AnimationVectorSpec = androidx.compose.animation.core.VectorizedFiniteAnimationSpec<androidx.compose.animation.core.AnimationVector>
