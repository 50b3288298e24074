package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 10: the write actor's consumer, started by the first queued message. */
class ActorDrainTask(val actor: DataStoreImpl.Actor, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = actor.consumeAll()
}
