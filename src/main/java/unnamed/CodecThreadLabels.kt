package unnamed

import androidx.media3.common.C

/** Media3's codec thread labels: the prefix and the track type's name. */
object CodecThreadLabels {
    @JvmStatic
    fun createThreadLabel(trackType: Int, prefix: String): String = prefix + when (trackType) {
        C.TRACK_TYPE_AUDIO -> "Audio"
        C.TRACK_TYPE_VIDEO -> "Video"
        else -> "Unknown($trackType)"
    }
}
