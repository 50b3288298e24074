package unnamed

import androidx.compose.runtime.Composer

/** Restart of [SectionHeader] with the same title. */
class LabelRestart(val title: String, val flags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) = SectionHeader(title, c, ChangedFlags.update(flags or 1))
}
