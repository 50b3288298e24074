package unnamed

import androidx.compose.runtime.Composer

/** Restart of [TabItem] with the same arguments. */
class TabRestart(val label: String, val selected: Boolean, val onClick: () -> Unit, val flags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) = TabItem(label, selected, onClick, c, ChangedFlags.update(flags or 1))
}
