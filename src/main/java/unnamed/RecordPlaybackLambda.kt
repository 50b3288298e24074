/*
 * Saves the playback progress of a pending save. It combines the save's line and episode with the
 * given position and duration, and passes them to a RecordTask together with the save's
 * identifiers and the view model's database.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecordPlaybackLambda(
    val viewModel: PlayerViewModel,
    val save: PendingSave,
    val position: Long,
    val duration: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(host: CoroutineScope) {
        val db = viewModel.db
        val subscription = save.subscription
        val source = save.source
        val video = save.video
        val line = save.line
        val episode = save.episode
        // The progress keeps line, episode and the position and duration given at construction.
        val progress = PlaybackProgress(line, episode, position, duration)
        // Suspends until RecordTask has finished on Dispatchers.IO.
        withContext(
            Dispatchers.IO,
            RecordTask(db, subscription, source, video, progress, null)
        )
    }
}
