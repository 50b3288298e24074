/*
 * Restart lambda that recomposes a page with the view model and the flags captured when it was
 * built.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Restart of a view-model page: kind 1 [LicenseSection], 3 [FavoritesList]. */
class ScreenRestart(val viewModel: PlayerViewModel, val flags: Int, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) = when (kind) {
        // Sets the lowest bit on the captured flags before ChangedFlags.update. Any kind other
        // than 1, not only 3, restarts FavoritesList.
        1 -> LicenseSection(viewModel, c, ChangedFlags.update(flags or 1))
        else -> FavoritesList(viewModel, c, ChangedFlags.update(flags or 1))
    }
}
