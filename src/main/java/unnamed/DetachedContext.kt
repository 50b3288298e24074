package unnamed

import kotlinx.coroutines.NonCancellable

typealias DetachedContext = NonCancellable
