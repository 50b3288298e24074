package unnamed

/** A session whose connection DispatchFunction kind 17 closes when it completes (unidentified). */
interface ChannelSession {
    val connection: Lazy<Any?>
    val events: Events

    fun interface Events {
        fun emit(event: Any?)
    }
}
