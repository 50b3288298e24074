package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecordPlaybackLambda(
    val playerController: PlayerViewModel,
    val repository: PendingSave,
    val timeStart: Long,
    val timeEnd: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(host: CoroutineScope) {
        val db = playerController.db
        val subscription = repository.source
        val source = repository.site
        val video = repository.video
        val line = repository.line
        val episode = repository.episode
        // The session keeps line, episode and the start and end times given at construction.
        val session = PlaybackProgress(line, episode, timeStart, timeEnd)
        // Recording runs on the background dispatcher, not the caller's.
        withContext(
            Dispatchers.IO,
            RecordTask(db, subscription, source, video, session, null)
        )
    }
}
