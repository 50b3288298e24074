package unnamed

import androidx.compose.ui.text.InternalTextApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine

/** Kind 3: keeps text input started until cancelled, then disposes the session and stops input. */
class IndexedLambda(val owner: ViewScope, completion: Continuation<*>?, val kind: Int) : suspend (InputMethodSession) -> Nothing {
    @OptIn(InternalTextApi::class)
    override suspend fun invoke(session: InputMethodSession): Nothing = suspendCancellableCoroutine { continuation ->
        owner.lifecycle.startInput()
        continuation.invokeOnCancellation {
            session.dispose()
            owner.lifecycle.stopInput()
        }
    }
}
