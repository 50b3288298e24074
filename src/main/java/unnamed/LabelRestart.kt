package unnamed

import androidx.compose.runtime.Composer

/** Restart of [LoadingMessage] with the same title. */
class LabelRestart(val title: String, val flags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) = LoadingMessage(title, c, ChangedFlags.update(flags or 1))
}
