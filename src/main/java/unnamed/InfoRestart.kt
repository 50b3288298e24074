package unnamed

import androidx.compose.runtime.Composer

/** Restart of [PlayerPanel] with the same arguments and defaults mask. */
class InfoRestart(
    val viewModel: PlayerViewModel, val state: ScreenState, val onClick: () -> Unit, val rounded: Boolean,
    val flags: Int, val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) = PlayerPanel(viewModel, state, onClick, rounded, c, ChangedFlags.update(flags or 1), defaults)
}
