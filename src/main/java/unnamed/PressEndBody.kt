package unnamed

/** A tap gesture's end, run after the press reset: kind 0 cancels the press (no up event), 1 releases it. */
class PressEndBody(val scope: PressScope, completion: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(launchScope: Any?, continuation: Any?): Any? {
        if (kind == 0) scope.cancel() else scope.release()
        return Unit
    }
}
