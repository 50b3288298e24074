package unnamed

/**
 * One arc of animation-core's ArcSpline (internal to the library): the members MotionPathSampler
 * reads. Linear arcs keep their slope in anchorX/anchorY.
 */
interface SplineArc {
    val startTime: Float
    val endTime: Float
    val isLinear: Boolean
    val startX: Float
    val startY: Float
    val endX: Float
    val endY: Float
    val inverseSpan: Float
    val anchorX: Float
    val anchorY: Float
    val unitX: Float
    val unitY: Float
    val radiusX: Float
    val radiusY: Float

    /** Moves the arc's current point to [time]; unitX/unitY and velocityX/velocityY then read there. */
    fun setPoint(time: Float)

    fun velocityX(): Float

    fun velocityY(): Float
}
