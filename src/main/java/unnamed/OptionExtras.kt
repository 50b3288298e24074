package unnamed

import coil3.Extras
import coil3.getExtra

object OptionExtras {
    fun read(options: Options, key: Extras.Key<*>): Any? = options.getExtra(key)
}
