package unnamed

import kotlin.coroutines.Continuation

/** A tap gesture's first launch (kind 0): reset the press scope for the new press. */
class SuspendLaunchBody(val scope: PressScope, completion: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(launchScope: Any?, continuation: Any?): Any? =
        ContextSwitch.call(continuation as Continuation<*>) { scope.reset() }
}
