package unnamed

object Unreachable {
    /** After a call that never returns normally. */
    @JvmStatic
    fun fail(): Nothing = CollectGuard.onCollectEnd()
}
