package unnamed

import cc.cinema.core.Video

/** The grid key of a card, by [kind]: 7 a search hit (site and title id), 8 a catalog title (its id). */
class VideoKeySelector(val kind: Int, val unused: Int) : Function1<Any, String> {
    override fun invoke(item: Any): String = if (kind == 7) (item as SearchResultItem).let { it.source.key + "/" + it.video.id } else (item as Video).id
}
