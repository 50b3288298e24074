package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Sets the licence card's message (kind 0) from the licence status: its own message, else a word on the status. */
class LicenseEffect(val license: State<Any?>, val message: MutableValue, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = license.value as LicenseState
        message.value = state.message.ifBlank {
            when (state.status) {
                "licensed" -> "已授权"
                "needs_online" -> "需要联网验证"
                "loading" -> "正在检查授权…"
                else -> "未授权"
            }
        }
    }
}
