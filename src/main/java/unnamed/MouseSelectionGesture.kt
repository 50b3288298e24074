package unnamed

import kotlin.coroutines.Continuation

/**
 * The owner of the suspend function MouseSelectionContinuation re-enters, in its compiled form: foundation's private
 * SelectionGesturesKt.mouseSelection, whose observer and click counter are foundation-internal and which no public
 * function stands for. So the owner is bare: a resumed frame hands back the value it was resumed with.
 */
object MouseSelectionGesture {
    fun authenticate(scope: Any?, config: MouseSelectionObserver?, session: ClicksCounter?, event: Any?, continuation: Continuation<Any?>): Any? =
        (continuation as? MouseSelectionContinuation)?.resultValue ?: Unit
}
