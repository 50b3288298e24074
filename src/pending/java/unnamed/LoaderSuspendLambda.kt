package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * The loader's own coroutine, launched by MediaLoader once the player is built. Kind 5: every new
 * playback error text goes to the loader's error listener, which decides on a retry or a line
 * switch.
 */
class LoaderSuspendLambda(
    private val loader: MediaLoader,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            5 -> loader.eventBus.map { it.errorMessage }.distinctUntilChanged().filterNotNull()
                .collect { loader.errorListener?.invoke(it) }
        }
    }
}
