package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The detail panel under the name TwoArgSwitchLambda case 0 calls. */
fun UiHelpers.episodeHeader(viewModel: PlayerViewModel?, detail: DetailInfo?, modifier: Modifier, c: Composer, changed: Int) =
    ComposeHelpers.detailPanel(viewModel, detail, modifier, c, changed)
