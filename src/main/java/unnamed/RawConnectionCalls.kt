/*
 * Reads a Room accessor's internal raw connection, bypassing visibility checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.room.coroutines.RawConnectionAccessor


internal fun RawConnectionAccessor.current() = rawConnection
