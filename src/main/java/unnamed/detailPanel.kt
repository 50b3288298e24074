package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** [EpisodePanel] under the name the episodes sheet calls. */
fun ComposeHelpers.detailPanel(viewModel: PlayerViewModel?, detail: DetailInfo?, modifier: Modifier, c: Composer, changed: Int) =
    EpisodePanel(viewModel, detail, modifier, c, changed)
