package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp

/**
 * The library page's list (kind 1): the header, the history and favourites tabs, then the tab's records, each
 * reopening its title where it was left; an empty tab shows its empty state.
 */
class HistoryListContent(val kind: Int, val sorted: List<HistoryRecord>, val tab: MutableIntState, val items: List<HistoryRecord>, val viewModel: PlayerViewModel) :
    Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item { Column(content = switchCase(5)) }
        scope.item {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                TabItem("观看历史", tab.intValue == 0, { tab.intValue = 0 }, currentComposer, 0)
                TabItem("我的收藏", tab.intValue == 1, { tab.intValue = 1 }, currentComposer, 0)
            }
        }
        if (sorted.isEmpty()) {
            scope.item {
                if (tab.intValue == 0) EmptyMessage("还没有观看记录", "播放过的影片会出现在这里", currentComposer, 0)
                else EmptyMessage("还没有收藏", "在详情页点亮爱心即可收藏", currentComposer, 0)
            }
        }
        scope.items(sorted, key = { it.key }) { record -> HistoryCard(record, { viewModel.openHistory(record, true) }, currentComposer, 0) }
    }
}
