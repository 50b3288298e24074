package unnamed

import androidx.media3.common.util.ParsableByteArray

fun ParsableByteArray.resetTo(data: ByteArray, limit: Int) = reset(data, limit)

val ParsableByteArray.limit: Int get() = limit()
