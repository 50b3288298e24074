package unnamed

import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist

/** A segment or part of an HLS media playlist with its media sequence and part index (-1: whole segment). */
class SegmentPosition(
    @JvmField val segmentBase: HlsMediaPlaylist.SegmentBase,
    @JvmField val mediaSequence: Long,
    @JvmField val partIndex: Int,
)
