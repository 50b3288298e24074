package unnamed

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** The catalog heading's action: while a keyword is searched on one site, "搜索全部片源" searches every site. */
class CategoryHeaderContent(val state: ScreenState, val viewModel: PlayerViewModel) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(c: Composer, changed: Int) = c.runComposable {
        if (state.keyword.isNotBlank()) {
            TextButton({ viewModel.searchSources() }) {
                (ComposableSwitchLambda(25) as Function3<Any?, Composer, Int, Any?>)(this, currentComposer, 0)
            }
        }
    }
}
