package unnamed

import androidx.compose.runtime.Composer

/** The episodes-and-lines sheet's body: [ScreenLambda] (its sheet variant) under the name the player box calls. */
class SheetBodyLambda(viewModel: PlayerViewModel, state: ScreenState, visible: MutableValue, kind: Int) :
    Function3<Any, Composer, Int, Unit> by ScreenLambda(viewModel, state, visible, kind)
