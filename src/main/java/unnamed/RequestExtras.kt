/*
 * Holds coil's extras key for a request's maximum bitmap size.
 */
package unnamed

import coil3.Extras
import coil3.request.maxBitmapSize

object RequestExtras {
    val maxSize = Extras.Key.maxBitmapSize
}
