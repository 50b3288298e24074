@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred

/** DataStore's update message: the [transform], its [ack], the state it starts from. */
@Suppress("UNCHECKED_CAST")
fun UpdateMessage(transform: Function2<*, *, *>, ack: CompletableDeferred<Any?>, lastState: Any?, context: CoroutineContext) =
    androidx.datastore.core.Message.Update(transform as suspend (Any?) -> Any?, ack, lastState as androidx.datastore.core.State<Any?>, context)
