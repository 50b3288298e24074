/*
 * Exposes a media3 byte array's read limit as a property.
 */
package unnamed

import androidx.media3.common.util.ParsableByteArray

/**
 * Reads the same value as calling `limit()`.
 */
val ParsableByteArray.limit: Int get() = limit()
