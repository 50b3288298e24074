/*
 * Recomposition restart lambda that calls DetailContent again with the captured arguments.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Restart of [DetailContent] with the same arguments. */
class DetailRestart(
    val viewModel: PlayerViewModel, val state: ScreenState, val items: List<HistoryRecord>, val onDismiss: () -> Unit,
    val flags: Int, val kind: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is not used. The flags are recomputed from the captured ones with
     * bit 0 forced on.
     */
    override fun invoke(c: Composer, changed: Int) = DetailContent(viewModel, state, items, onDismiss, c, ChangedFlags.update(flags or 1))
}
