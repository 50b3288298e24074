package unnamed

import kotlinx.coroutines.Dispatchers

/** The dispatchers' holder, read before a dispatcher is picked. */
object ni0 {
    @JvmStatic
    val a = Dispatchers
}
