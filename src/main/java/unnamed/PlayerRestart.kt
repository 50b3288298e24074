package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Restart of [PlayerSurface] (the player surface) with the same arguments. */
class PlayerRestart(val viewModel: PlayerViewModel, val modifier: Modifier, val enabled: Boolean, val flags: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) = PlayerSurface(viewModel, modifier, enabled, c, ChangedFlags.update(flags or 1))
}
