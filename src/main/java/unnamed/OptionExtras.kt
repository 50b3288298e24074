/*
 * Reads one extra, by its key, from a Coil request's options.
 */
package unnamed

import coil3.Extras
import coil3.getExtra

object OptionExtras {
    fun read(options: coil3.request.Options, key: Extras.Key<*>): Any? = options.getExtra(key)
}
