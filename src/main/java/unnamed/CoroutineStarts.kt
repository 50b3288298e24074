package unnamed

import kotlinx.coroutines.coroutineScope

/** kotlinx's internal undispatched start of a scope coroutine, handed on to the public `coroutineScope`. */
object CoroutineStarts {
    fun startUndispatched(coroutine: ScopedCoroutine, alwaysDispatch: Boolean, receiver: ScopedCoroutine, block: RunnerBlock): Any? =
        ContextSwitch.call(coroutine.continuation) { coroutineScope { block(this) } }
}
