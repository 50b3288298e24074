package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel

typealias bs = ReceiveChannel<Any?>

fun bs.e(cause: CancellationException?) = cancel(cause)
