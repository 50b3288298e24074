/*
 * When Compose restarts a card's group, calls that card composable again with its three saved
 * arguments, its defaults mask and updated changed flags.
 */
package unnamed

import androidx.compose.runtime.Composer
import cc.cinema.core.Video

/** Restart of a function with defaults: kind 4 [MessageCard], 5 [VideoCard], 6 [SectionCard]. */
@Suppress("UNCHECKED_CAST")
class DefaultsRestart(val first: Any?, val second: Any?, val third: Any?, val flags: Int, val defaults: Int, val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) {
        // Bit 1 is set in the saved flags before ChangedFlags.update, and the changed argument
        // passed in is not used.
        val f = ChangedFlags.update(flags or 1)
        when (kind) {
            4 -> MessageCard(first as String, second as () -> Unit, third as (() -> Unit)?, c, f, defaults)
            5 -> VideoCard(first as Video, second as String?, third as () -> Unit, c, f, defaults)
            else -> SectionCard(first as String, second as (() -> Unit)?, third as Any?, c, f, defaults)
        }
    }
}
