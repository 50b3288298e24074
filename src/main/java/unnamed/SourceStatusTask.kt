package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation
import org.json.JSONObject

/** Records the last outcome of [source] ([ok] and the [text] shown for it) in the "observations" setting. */
class SourceStatusTask(
    val db: CinemaDatabaseProvider,
    val subscription: AppConfig,
    val source: ContentSource,
    val ok: Boolean,
    val text: String?,
    completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val observations = JSONObject(prefs[CinemaDatabaseProvider.observationsKey] ?: "{}")
        val status = JSONObject().put("ok", ok).put("text", text.orEmpty())
        prefs[CinemaDatabaseProvider.observationsKey] =
            observations.put(CinemaDatabaseProvider.buildSourceKey(subscription, source), status).toString()
    }
}
