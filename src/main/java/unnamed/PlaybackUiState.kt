package unnamed

import androidx.media3.common.MediaItem

/**
 * What the player shows: the loaded item, playing and buffering flags, the error text, speed,
 * first-frame time and the rebuffer count. MediaLoader sets it per source, PlaybackListener copies
 * it on every player event.
 */
data class PlaybackUiState(
    @JvmField val mediaItem: MediaItem? = null,
    @JvmField val isPlaying: Boolean = false,
    @JvmField val buffering: Boolean = false,
    @JvmField val errorMessage: String? = null,
    @JvmField val speed: Float = 1.0f,
    @JvmField val firstFrameMillis: Long? = null,
    @JvmField val bufferCount: Int = 0,
) {
    /** A source is loaded, so the surface and the controls apply. */
    @JvmField val playerReady: Boolean = mediaItem != null

    /** The controls' names: [ready] = [playerReady], [busy] = [buffering]. */
    @JvmField val ready: Boolean = playerReady
    @JvmField val busy: Boolean = buffering

    companion object {
        /** The copy PlaybackListener calls: a set bit i of mask keeps field i (field 0, the item, is always kept). */
        @JvmStatic
        fun copy(
            state: PlaybackUiState, isPlaying: Boolean, buffering: Boolean, errorMessage: String?,
            speed: Float, firstFrameMillis: Long?, bufferCount: Int, mask: Int,
        ) = state.copy(
            isPlaying = if (mask and 2 != 0) state.isPlaying else isPlaying,
            buffering = if (mask and 4 != 0) state.buffering else buffering,
            errorMessage = if (mask and 8 != 0) state.errorMessage else errorMessage,
            speed = if (mask and 16 != 0) state.speed else speed,
            firstFrameMillis = if (mask and 32 != 0) state.firstFrameMillis else firstFrameMillis,
            bufferCount = if (mask and 64 != 0) state.bufferCount else bufferCount,
        )
    }
}
