package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** The episodes-and-lines sheet's body: [ScreenLambda] (its sheet variant) under the name the player box calls. */
class SheetBodyLambda(viewModel: PlayerViewModel, state: ScreenState, visible: MutableState<Any?>, kind: Int) :
    Function3<Any, Composer, Int, Unit> by ScreenLambda(viewModel, state, visible, kind)
