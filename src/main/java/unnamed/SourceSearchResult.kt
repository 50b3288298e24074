package unnamed

import cc.cinema.core.Catalog

/** One site's answer to the all-source search: its [catalog] of hits, or the [failure] and its [exception]. */
data class SourceSearchResult(
    val source: ContentSource,
    val catalog: Catalog?,
    val exception: Throwable?,
    val failure: SearchFailure?,
)
