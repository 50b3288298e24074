package unnamed

import cc.cinema.core.Video

/** A title picked on a site, with the episode [number] chosen in it. */
data class VideoSelection(val source: ContentSource, val video: Video, val number: Any? = null)
