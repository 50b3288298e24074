@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package unnamed

/** A send to a closed channel. */
typealias ks = kotlinx.coroutines.channels.ChannelResult.Closed

val ks.a get() = cause
