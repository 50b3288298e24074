package unnamed

/** Reports the failure a ChannelSession ended with. */
class FailureEvent(@JvmField val throwable: Throwable)
