/*
 * Wraps coil's AsyncImage and rememberSaveable in calls that take a composer, and holds two
 * mutable icon slots that start null.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/** The poster image (coil `AsyncImage`, cropped), `rememberSaveable`, and the person-outline and theaters icon caches. */
object ImageSupport {
    /**
     * ContentScale.Crop fills the modifier's bounds and cuts off overflow rather than
     * letterboxing, and changed is not read.
     */
    @JvmStatic fun posterImage(model: Any?, contentDescription: String?, modifier: Modifier, c: Composer, changed: Int) =
        c.runComposable { AsyncImage(model, contentDescription, modifier, contentScale = ContentScale.Crop) }

    /**
     * The inputs are spread as rememberSaveable keys, so a change in any of them runs init again;
     * init goes through uncheckedCast as a non-null producer.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun rememberSaveable(inputs: Array<Any?>, init: () -> Any?, c: Composer, changed: Int): Any =
        c.runComposable { rememberSaveable(*inputs, init = uncheckedCast<() -> Any>(init)) }

    /**
     * Stays null until something assigns it, so readers must handle null.
     */
    @JvmField var personOutlineIcon: ImageVector? = null
    @JvmField var theatersIcon: ImageVector? = null
}
