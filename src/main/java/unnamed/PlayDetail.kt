package unnamed

import cc.cinema.core.Video

/** The detail of [video] on [source] while it loads. */
fun PlayDetail(source: ContentSource, video: Video) = DetailInfo(source, video, loading = true)
