package unnamed

import androidx.compose.runtime.Composer

/** Restart of [EmptyMessage] (kind 2) with the same texts. */
class TextRestart(val flags: Int, val kind: Int, val first: String, val second: String) : Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) = EmptyMessage(first, second, c, ChangedFlags.update(flags or 1))
}
