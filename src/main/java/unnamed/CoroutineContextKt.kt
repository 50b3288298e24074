/*
 * Combines coroutine contexts and climbs continuation frames for undispatched starts.
 * mergeContexts folds each side with ContextFoldStep to choose between a plain `+` and a
 * step-by-step merge. newCoroutineContext builds on mergeContexts and appends
 * MainDispatcherRef.defaultDispatcher when no interceptor is present. findUndispatchedCompletion
 * walks caller frames and records the thread-context value on the first UndispatchedCoroutine it
 * meets.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.UndispatchedCoroutine

fun mergeContexts(left: CoroutineContext, right: CoroutineContext, newScope: Boolean): CoroutineContext {
    // Each side is folded from false with ContextFoldStep(28). When both stay false the contexts
    // are joined with `+`, where an element of right replaces an element of left that has the same
    // key.
    val leftIsCombined = left.fold(false, ContextFoldStep(28)) as Boolean
    val rightIsCombined = right.fold(false, ContextFoldStep(28)) as Boolean
    return when {
        leftIsCombined || rightIsCombined -> {
            val removedKeys = Ref.ObjectRef<CoroutineContext>().apply {
                element = right
            }
            // removedKeys starts as right and is passed to ContextFoldStep(26) together with
            // newScope, so the fold over left may replace what remains of right before it is added
            // at the end.
            val merged = left.fold(EmptyCoroutineContext, ContextFoldStep(26, removedKeys, newScope)) as CoroutineContext
            if (rightIsCombined) {
                removedKeys.element = removedKeys.element.fold(EmptyCoroutineContext, ContextFoldStep(27)) as CoroutineContext
            }
            merged + removedKeys.element
        }

        else -> left + right
    }
}

fun CoroutineScope.newCoroutineContext(
    context: CoroutineContext
): CoroutineContext {
    val combined = mergeContexts(coroutineContext, context, true)
    // Example: a scope holding only a Job plus a context holding only a name has no
    // ContinuationInterceptor, so the default dispatcher is appended. The identity test skips the
    // key lookup when the result is that dispatcher alone.
    return if (combined === MainDispatcherRef.defaultDispatcher || combined[ContinuationInterceptor.Key] != null) {
        combined
    } else {
        combined + MainDispatcherRef.defaultDispatcher
    }
}

fun findUndispatchedCompletion(
    continuation: Continuation<*>,
    context: CoroutineContext,
    oldValue: Any?
): UndispatchedCoroutine<*>? {
    // Both checks must pass; otherwise null is returned and nothing is saved.
    if (continuation !is CoroutineStackFrame) {
        return null
    }
    if (context[UndispatchedFlag.key] == null) {
        return null
    }
    // Walk up the caller frames until a dispatched runner ends the search
    var frame: CoroutineStackFrame = continuation
    var completion: UndispatchedCoroutine<*>? = null
    // Stops at a DispatchedCoroutine<*> or the top of the chain; only the first UndispatchedCoroutine<*> found
    // is used.
    while (frame !is DispatchedCoroutine<*>) {
        // The starting continuation is tested only as a DispatchedCoroutine. The search for an
        // UndispatchedCoroutine begins with its caller.
        frame = frame.callerFrame ?: break
        if (frame is UndispatchedCoroutine<*>) {
            completion = frame
            break
        }
    }
    // context and oldValue are recorded on the found coroutine before it is returned. When nothing
    // matches, nothing is recorded.
    completion?.saveThreadContext(context, oldValue)
    return completion
}
