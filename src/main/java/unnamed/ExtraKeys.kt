/*
 * Holds coil's last-modified cache-key extra key and the lifecycle view-model key in one place.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import coil3.Extras
import coil3.request.addLastModifiedToFileCacheKey

object ExtraKeys {
    val addLastModified = Extras.Key.addLastModifiedToFileCacheKey

    @JvmField
    val MODEL_KEY = ViewModelProvider.VIEW_MODEL_KEY
}
