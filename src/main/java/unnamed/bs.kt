package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel


fun ReceiveChannel<Any?>.e(cause: CancellationException?) = cancel(cause)
