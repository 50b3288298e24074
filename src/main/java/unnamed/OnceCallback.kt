package unnamed

import kotlin.coroutines.Continuation

/** A continuation DispatchFunction kind 28 resumes once (unidentified). */
interface OnceCallback : Continuation<Unit>
