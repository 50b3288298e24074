package unnamed

/** Kind 2: dispatches each delta of a drag through [scope]. */
class DragDeltaDispatch(val kind: Int, val scope: Any, val logic: ScrollingLogicAccess) : (Any?) -> Unit {
    override fun invoke(delta: Any?) = logic.dispatch(scope, delta)
}
