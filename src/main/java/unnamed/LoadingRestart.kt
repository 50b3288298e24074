/*
 * Recomposes SkeletonCard with its saved flags, bit 0 set, passed through ChangedFlags.update.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Restart of [SkeletonCard]. */
class LoadingRestart(val flags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) = SkeletonCard(ChangedFlags.update(flags or 1), c)
}
