package unnamed

import androidx.room.coroutines.RawConnectionAccessor

typealias ScopeImpl = RawConnectionAccessor

fun ScopeImpl.current() = rawConnection
