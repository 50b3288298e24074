package unnamed

import android.net.Uri
import androidx.media3.common.Format
import androidx.media3.datasource.DataSpec

/** An HLS chunk as HlsChunkSource reads it: sequence, part index, load state, start, playlist, request, format. */
class MediaChunk(
    @JvmField val chunkIndex: Long,
    @JvmField val partIndex: Int,
    @JvmField val loadCompleted: Boolean,
    @JvmField val startTime: Long,
    @JvmField val playlistUri: Uri,
    @JvmField val dataSpec: DataSpec,
    @JvmField val format: Format,
)
