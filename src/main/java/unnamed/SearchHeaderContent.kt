package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** The all-site search's progress line on the home grid (kind 0): sites done of all, failures and time-outs. */
class SearchHeaderContent(val state: ScreenState, val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, c: Composer, changed: Int) = c.runComposable {
        Text(
            "全网搜索「${state.keyword}」：${state.searchDone}/${state.searchTotal} · 失败 ${state.searchFailures} · 超时 ${state.searchTimeouts}",
            color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall
        )
    }
}
