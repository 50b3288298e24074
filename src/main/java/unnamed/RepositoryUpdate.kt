package unnamed

import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Records the last outcome of [source] ([ok] and the [text] shown for it) in the "observations" setting. */
class RepositoryUpdate(
    val db: CinemaDatabaseProvider,
    val subscription: AppConfig?,
    val source: ContentSource?,
    val ok: Boolean,
    val text: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (subscription == null || source == null) return
        db.dataStore.edit(SourceStatusTask(db, subscription, source, ok, text, null))
    }
}
