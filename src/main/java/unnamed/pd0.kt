package unnamed

import kotlinx.coroutines.Dispatchers

/** The IO dispatcher. */
object pd0 {
    @JvmStatic
    val i get() = Dispatchers.IO
}
