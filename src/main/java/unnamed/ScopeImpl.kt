@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.room.coroutines.RawConnectionAccessor

internal typealias ScopeImpl = RawConnectionAccessor

internal fun ScopeImpl.current() = rawConnection
