package unnamed

/** A ChannelSession's connection. */
interface Connection {
    fun close()
}
