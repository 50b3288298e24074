/*
 * Writes one history row for the playing video, keyed by subscription, source and video, through
 * the library DAO when the coroutine body runs.
 */
package unnamed

import cc.cinema.core.Video
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Saves [progress] as the progress of [video] in the library; the row keeps its favourite flag. */
class RecordTask(
    val db: CinemaDatabaseProvider,
    val subscription: AppConfig,
    val source: ContentSource,
    val video: Video,
    val progress: PlaybackProgress,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the line's name and the episode's id and name are stored, with position and
        // duration copied from progress and the current time in milliseconds.
        db.libraryDao.saveProgress(
            HistoryRecord(
                CinemaDatabaseProvider.buildVideoKey(subscription, source, video), subscription.id, source.id,
                video.id, video.name, video.poster, progress.line.name, progress.episode.id, progress.episode.name,
                progress.position, progress.duration, System.currentTimeMillis(), false,
            )
        )
    }
}
