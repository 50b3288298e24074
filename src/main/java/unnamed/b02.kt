package unnamed

import kotlinx.coroutines.flow.Flow

typealias b02 = Flow<Any?>
