package unnamed

import kotlinx.coroutines.CoroutineScope

typealias CoroutineHost = CoroutineScope
