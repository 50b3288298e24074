package unnamed

import coil3.Extras
import coil3.request.addLastModifiedToFileCacheKey

object ExtraKeys {
    val addLastModified = Extras.Key.addLastModifiedToFileCacheKey
}
