package unnamed

/** The name of the open title's chosen episode ("" before its lines load). */
val DetailInfo.episodeName: String get() = video.lines.getOrNull(lineIndex)?.episodes?.getOrNull(episodeIndex)?.name.orEmpty()
