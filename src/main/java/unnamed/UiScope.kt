package unnamed

/** The composition's coroutine scope (see [Effects.coroutineScope]). */
typealias UiScope = kotlinx.coroutines.CoroutineScope
