@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.flow.internal.ChannelFlow


val ChannelFlow<Any?>.c get() = context

val ChannelFlow<Any?>.i get() = capacity

val ChannelFlow<Any?>.k get() = onBufferOverflow
