package unnamed

import cc.cinema.core.Episode
import cc.cinema.core.PlayLine

/** The progress saved for a title: line, episode, position and duration in ms. */
data class PlaybackProgress(val line: PlayLine, val episode: Episode, val position: Long, val duration: Long)
