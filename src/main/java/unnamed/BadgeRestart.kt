package unnamed

import androidx.compose.runtime.Composer

/** Restart of [TitleBadge] with the same arguments and defaults mask. */
class BadgeRestart(val text: String, val modifier: PlayerControlsScope, val showTitle: Boolean, val flags: Int, val defaults: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) = TitleBadge(ChangedFlags.update(flags or 1), defaults, c, modifier, text, showTitle)
}
