package unnamed

import cc.cinema.core.Episode
import cc.cinema.core.PlayLine
import cc.cinema.core.Video

/** What is playing, so its progress can be saved: the subscription, the source, the title, line and episode. */
data class PendingSave(
    val subscription: AppConfig,
    val source: ContentSource,
    val video: Video,
    val line: PlayLine,
    val episode: Episode,
)
