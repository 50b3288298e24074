package unnamed

import kotlinx.coroutines.CoroutineScope

/** PrepareLoadLambda's state (library type not identified): the scope made for it from the request's context. */
interface LoadState {
    var scope: CoroutineScope?
}
