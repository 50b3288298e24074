package unnamed

import cc.cinema.core.Video

/**
 * The open title: its [source] site, the [video] with its lines, the chosen line and episode, the
 * start [position] and [episodeId] of a resumed record, and the page's loading, error and message
 * texts. [resolving] is set while a play address is being resolved, [playUrl] once it plays.
 */
data class DetailInfo(
    val source: ContentSource,
    @JvmField val video: Video,
    @JvmField val lineIndex: Int = 0,
    @JvmField val episodeIndex: Int = 0,
    val position: Long = 0L,
    val episodeId: String = "",
    val loading: Boolean = false,
    val error: String? = null,
    val message: String? = null,
    val resolving: Boolean = false,
    val playUrl: String? = null,
) {
    // Other names the callers read the same fields under.

    // The player box's names: the episode's error, its address being resolved, the title loading,
    // an episode asked for, and the position play resumes from.
    @JvmField val errorMessage = error
    @JvmField val errored = error != null
    @JvmField val resolvingUrl = resolving
    @JvmField val loadingVideo = loading
    @JvmField val started = resolving || playUrl != null
    @JvmField val resumePosition = position
}
