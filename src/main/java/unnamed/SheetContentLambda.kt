package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** The episodes-and-lines side panel in fullscreen (kind 9): the sheet's body ([SheetBodyLambda]) in a surface. */
class SheetContentLambda(val viewModel: PlayerViewModel, val state: ScreenState, val visible: MutableState<Any?>, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) = SheetBodyLambda(viewModel, state, visible, 4).invoke(Unit, c, changed)
}
