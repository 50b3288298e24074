package unnamed

/** The empty tables a keyframes spec starts with (animation-core's EmptyIntArray/EmptyFloatArray/EmptyArcSpline). */
object SplineDefaults {
    @JvmField
    val EMPTY_MODES = IntArray(0)

    @JvmField
    val EMPTY_TIMES = FloatArray(0)

    @JvmField
    val EMPTY_SPLINE = PathSpline(IntArray(2), FloatArray(2), arrayOf(FloatArray(2), FloatArray(2)))
}
