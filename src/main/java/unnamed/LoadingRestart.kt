package unnamed

import androidx.compose.runtime.Composer

/** Restart of [LoadingIndicator]. */
class LoadingRestart(val flags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) = LoadingIndicator(ChangedFlags.update(flags or 1), c)
}
