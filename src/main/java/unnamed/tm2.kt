package unnamed

import kotlin.coroutines.Continuation

/** The recomposition runner's block, with its scope and frame clock. */
typealias tm2 = Function3<Any?, Any?, Continuation<Any?>, Any?>
