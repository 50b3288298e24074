@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

/** A send that failed. */
typealias ls = kotlinx.coroutines.channels.ChannelResult.Failed
