package unnamed

import kotlin.coroutines.Continuation

/**
 * The owner of the suspend function AuthCheckContinuation re-enters, in its compiled form: foundation's private
 * SelectionGesturesKt.mouseSelection, whose observer and click counter are foundation-internal and which no public
 * function stands for. So the owner is bare: a resumed frame hands back the value it was resumed with.
 */
object FaceRecognitionManagerAlias {
    fun authenticate(scope: Any?, config: AuthConfig?, session: AuthSession?, event: Any?, continuation: Continuation<Any?>): Any? =
        (continuation as? AuthCheckContinuation)?.resultValue ?: Unit
}
