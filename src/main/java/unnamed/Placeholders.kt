package unnamed

import androidx.compose.runtime.Composer

/** The skeleton card of the loading grid ([SkeletonCard]) under the name its restart lambda calls. */
object Placeholders {
    @JvmStatic fun render(changed: Int, c: Composer) = SkeletonCard(changed, c)
}
