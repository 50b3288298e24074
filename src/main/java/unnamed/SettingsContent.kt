/*
 * Fills the settings page's LazyListScope with one item per section, added in the order of the
 * scope.item calls. The theme and playback sections are built inline from sort (a SortConfig) and
 * pass each change to a PlayerViewModel setter. The other items come from switchCase bodies and
 * CatalogScreenContent. Each chip and switch takes its selected state from sort, so what is shown
 * follows sort and not the tap itself.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The settings page's list (kind 3): the header, theme, playback (autoplay of the next episode, speed), the
 * content and sources card (its 切换片源 opens the subscription page), 试用与软件授权 (opens the licence page) and the about card.
 */
@Suppress("UNCHECKED_CAST")
class SettingsContent(val viewModel: PlayerViewModel, val sort: SortConfig, val state: ScreenState, val kind: Int) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // The first item is a column whose content is the switchCase(6) body.
        scope.item { Column(content = switchCase(6)) }
        scope.item {
            SectionCard("外观", null, card {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Each pair maps a stored theme value to its chip label. A chip is selected
                    // only when sort.theme equals its value, so a stored value outside these three
                    // selects no chip.
                    for ((value, label) in listOf("system" to "跟随系统", "light" to "浅色", "dark" to "深色")) {
                        FilterChip(sort.theme == value, { viewModel.setTheme(value) }, { Text(label) })
                    }
                }
            }, currentComposer, 0, 0)
        }
        scope.item {
            SectionCard("播放", null, card {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text("自动播放下一集", Modifier.weight(1f))
                    // The switch shows sort.autoplay and hands the new checked value straight to
                    // setAutoplay.
                    Switch(sort.autoplay, { viewModel.setAutoplay(it) })
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Exact float equality picks the selected chip, so a stored speed such as 1.3f
                    // selects none. The label prints the float, giving "1.25x" or "1.0x".
                    for (speed in listOf(1.0f, 1.25f, 1.5f, 2.0f)) FilterChip(sort.speed == speed, { viewModel.setSpeed(speed) }, { Text("${speed}x") })
                }
            }, currentComposer, 0, 0)
        }
        // The content and sources card is CatalogScreenContent of kind 5. It is cast to a
        // three-argument function and called with this item scope as receiver, the current
        // composer and changed flags 0.
        scope.item { (CatalogScreenContent(viewModel, state, 5) as Function3<Any?, Composer, Int, Any?>)(this, currentComposer, 0) }
        // The licence button opens the "license" page, and its label is the switchCase(21) body.
        scope.item { FilledTonalButton({ viewModel.openPage("license") }, content = switchCase(21)) }
        // Stacks two switchCase bodies, 8 and then 3, in one column.
        scope.item { Column { switchCase<ColumnScope>(8)(this); switchCase<ColumnScope>(3)(this) } }
    }

    /** A card body written as a composable column lambda, in its lowered form. */
    private fun card(body: @Composable ColumnScope.() -> Unit): Any = body as Any
}
