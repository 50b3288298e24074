package unnamed

import cc.cinema.core.Episode
import cc.cinema.core.PlayLine
import cc.cinema.core.Video

/** What is playing, so its progress can be saved: the subscription, the site, the title, line and episode. */
data class PendingSave(
    val source: AppConfig,
    val site: ContentSource,
    val video: Video,
    val line: PlayLine,
    val episode: Episode,
)
