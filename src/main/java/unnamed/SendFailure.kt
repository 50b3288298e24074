package unnamed

/** What WorkerPool.offer answers when the pool refuses a worker (a failed ChannelResult). */
object SendFailure
