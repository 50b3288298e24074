@file:Suppress("OPT_IN_USAGE_ERROR")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A sheet's animation, by kind: 7 moves it to its partially expanded position. */
class SheetTask(val controller: SheetState, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.sheet.partialExpand()
    }
}
