package unnamed

import cc.cinema.core.Video
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Looks up the history of a picked [video] on [source] and hands the record (or null) to [callback]. */
class SourceVideoTask(
    val db: CinemaDatabaseProvider,
    val subscription: AppConfig,
    val source: ContentSource,
    val video: Video,
    val callback: (HistoryRecord?) -> Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        callback(db.findHistory(CinemaDatabaseProvider.buildVideoKey(subscription, source, video)))
}
