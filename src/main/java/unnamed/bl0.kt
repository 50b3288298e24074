package unnamed

import kotlin.coroutines.Continuation

/** A drag's `forEachDelta`, called with the block that dispatches each delta. */
typealias bl0 = Function2<Any?, Continuation<Any?>, Any?>
