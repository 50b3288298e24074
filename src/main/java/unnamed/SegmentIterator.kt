/*
 * Walks a playlist's segment list by index for Media3's chunk iteration. It resolves each entry's
 * URL against the base URI and shifts its relative times by the start offset.
 */
package unnamed

import androidx.media3.common.util.UriUtil
import androidx.media3.datasource.DataSpec
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import androidx.media3.exoplayer.source.chunk.BaseMediaChunkIterator

/** Iterates the segments and parts of an HLS media playlist from a start offset in the period. */
class SegmentIterator(
    private val baseUri: String,
    private val startOffsetUs: Long,
    private val segments: List<HlsMediaPlaylist.SegmentBase>,
) : BaseMediaChunkIterator(0, segments.size - 1L) {
    /**
     * checkInBounds throws unless next() has moved the index onto a valid entry, so every getter
     * fails before the first next() and past the end.
     */
    private fun current(): HlsMediaPlaylist.SegmentBase {
        checkInBounds()
        return segments[currentIndex.toInt()]
    }

    override fun getDataSpec(): DataSpec = current().let {
        DataSpec(UriUtil.resolveToUri(baseUri, it.url), it.byteRangeOffset, it.byteRangeLength)
    }

    override fun getChunkStartTimeUs() = startOffsetUs + current().relativeStartTimeUs

    /**
     * For example, an offset of 10,000,000µs, a relative start of 4,000,000 and a duration of
     * 6,000,000 give an end of 20,000,000µs.
     */
    override fun getChunkEndTimeUs() = current().let { startOffsetUs + it.relativeStartTimeUs + it.durationUs }
}
