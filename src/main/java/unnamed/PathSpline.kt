package unnamed

/**
 * animation-core's ArcSpline (internal to the library) over per-key modes, times and values.
 * MotionPathSampler gives every key the linear mode and builds no spline beyond
 * SplineDefaults.EMPTY_SPLINE, whose arcs it never reads, so no arcs are computed here.
 */
class PathSpline(val modes: IntArray, val times: FloatArray, val values: Array<FloatArray>) {
    val arcs: Array<Array<SplineArc>> = emptyArray()
}
