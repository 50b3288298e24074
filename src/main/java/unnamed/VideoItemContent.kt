package unnamed

import androidx.compose.runtime.Composer
import cc.cinema.core.Video

/**
 * A poster card of the home grid, by [kind]: 0 an all-site search hit (with its site's name, opened
 * on that site), 1 a title of the catalog.
 */
class VideoItemContent(val list: List<Any>, val viewModel: PlayerViewModel, val kind: Int) : Function4<Any?, Int, Composer, Int, Unit> {
    override fun invoke(scope: Any?, index: Int, c: Composer, changed: Int) {
        if (kind == 0) {
            val hit = list[index] as SearchResultItem
            VideoCard(hit.video, hit.source.name, { viewModel.openVideo(hit.video, hit.source) }, c, 0, 0)
        } else {
            val video = list[index] as Video
            VideoCard(video, null, { viewModel.openVideo(video) }, c, 0, 2)
        }
    }
}
