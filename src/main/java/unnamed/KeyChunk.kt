/*
 * A media3 DataChunk whose loaded bytes are copied into buffer once loading finishes.
 */
package unnamed

import androidx.media3.common.Format
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.exoplayer.source.chunk.DataChunk

/** Loads a full-segment encryption key; buffer holds the key once loaded. */
class KeyChunk(
    dataSource: DataSource, dataSpec: DataSpec, type: Int, format: Format, reason: Int, selectionData: Any?,
    startTimeUs: Long, endTimeUs: Long, scratch: ByteArray?,
) : DataChunk(dataSource, dataSpec, type, format, reason, selectionData, scratch) {
    /**
     * Null until consume runs, so it stays null if the load fails or is cancelled.
     */
    @JvmField
    var buffer: ByteArray? = null

    override fun consume(data: ByteArray, limit: Int) {
        // copyOf(limit) keeps only the valid bytes: a limit of 16 in a 4096-byte array gives a
        // 16-byte buffer.
        buffer = data.copyOf(limit)
    }
}
