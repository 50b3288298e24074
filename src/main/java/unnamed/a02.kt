package unnamed

import kotlin.coroutines.Continuation

/** A suspend block of one argument in its compiled form. */
typealias a02 = Function2<Any?, Continuation<Any?>, Any?>
