@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.flow.internal.ChannelFlow

typealias cs = ChannelFlow<Any?>

val cs.c get() = context

val cs.i get() = capacity

val cs.k get() = onBufferOverflow
