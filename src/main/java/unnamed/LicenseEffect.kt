package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 0, keyed on the licence status and online state: the activation code typed into the licence
 * card's field (the holder LicenseStatusScreen edits and activates with) is cleared when they change.
 */
class LicenseEffect(val license: State<Any?>, val message: MutableState<Any?>, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        message.value = ""
    }
}
