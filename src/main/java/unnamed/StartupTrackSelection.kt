/*
 * Holds a fixed HLS track choice: the chosen index is a public field that is written from outside,
 * and playback updates never change it.
 */
package unnamed

import androidx.media3.common.C
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.source.chunk.MediaChunk
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator
import androidx.media3.exoplayer.trackselection.BaseTrackSelection

/** The first HLS track selection: fixed on the variant HlsChunkSource sets as selectedIndex. */
class StartupTrackSelection(type: Int, group: TrackGroup, tracks: IntArray) : BaseTrackSelection(group, tracks, type) {
    @JvmField val trackCount = tracks.size
    /**
     * Formats are read from the base selection once, at construction, in the same order as tracks.
     */
    @JvmField val formats = Array(tracks.size) { getFormat(it) }
    @JvmField var selectedIndex = 0

    override fun getSelectedIndex() = selectedIndex
    override fun getSelectionReason() = C.SELECTION_REASON_UNKNOWN
    override fun getSelectionData(): Any? = null
    /**
     * Left empty, so the choice stays put until selectedIndex is written directly.
     */
    override fun updateSelectedTrack(
        playbackPositionUs: Long, bufferedDurationUs: Long, availableDurationUs: Long,
        queue: List<MediaChunk>, mediaChunkIterators: Array<MediaChunkIterator>,
    ) {
    }
}
