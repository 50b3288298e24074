package unnamed

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/** `PathBuilder()` (the int is an unused flag): [a] is its node list, the letters its commands. */
class PathCommands(flags: Int) {
    private val path = PathBuilder()
    @JvmField val a: List<PathNode> = path.nodes

    fun o(x: Float, y: Float) { path.moveTo(x, y) }
    fun m(x: Float, y: Float) { path.lineTo(x, y) }
    fun n(dx: Float, dy: Float) { path.lineToRelative(dx, dy) }
    fun k(x: Float) { path.horizontalLineTo(x) }
    fun l(dx: Float) { path.horizontalLineToRelative(dx) }
    fun r(y: Float) { path.verticalLineTo(y) }
    fun s(dy: Float) { path.verticalLineToRelative(dy) }
    fun h(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { path.curveTo(x1, y1, x2, y2, x3, y3) }
    fun i(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun p(x1: Float, y1: Float, x2: Float, y2: Float) { path.reflectiveCurveTo(x1, y1, x2, y2) }
    fun q(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun g() { path.close() }
}
