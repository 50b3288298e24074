package unnamed

/** Kind 2: dispatches each delta of a drag through [scope]. */
class om2(val kind: Int, val scope: Any, val logic: dv2) : (Any?) -> Unit {
    override fun invoke(delta: Any?) = logic.dispatch(scope, delta)
}
