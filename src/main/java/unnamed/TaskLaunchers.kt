package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** [AsyncRunner.launch] for a suspend lambda class. */
fun AsyncRunner.launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend (CoroutineScope) -> Unit, flags: Int) =
    launch(scope, context, block as Function2<*, *, *>, flags)
