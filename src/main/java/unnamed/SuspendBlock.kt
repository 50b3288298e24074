package unnamed

import kotlin.coroutines.Continuation

/** The merged lambda SerialRunner keeps in its TaggedHolder (from kotlinx MutexImpl); never run. */
class SuspendBlock(@JvmField val arity: Int, completion: Continuation<*>?, @JvmField val kind: Int)
