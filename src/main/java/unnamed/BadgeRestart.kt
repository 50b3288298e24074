package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Restart of [PosterPlaceholder] with the same arguments and defaults mask. */
class BadgeRestart(val text: String, val modifier: Modifier, val showTitle: Boolean, val flags: Int, val defaults: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) = PosterPlaceholder(ChangedFlags.update(flags or 1), defaults, c, modifier, text, showTitle)
}
