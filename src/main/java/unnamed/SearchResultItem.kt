package unnamed

import cc.cinema.core.Video

/** A hit of the all-source search: the title and the source it came from. */
data class SearchResultItem(val source: ContentSource, val video: Video)
