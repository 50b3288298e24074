package unnamed

import kotlinx.coroutines.Dispatchers

/** The dispatchers' holder, read before a dispatcher is picked. */
object DispatchersHolder {
    @JvmStatic
    val dispatchers = Dispatchers
}
