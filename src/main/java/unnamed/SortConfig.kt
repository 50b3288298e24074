package unnamed

/**
 * The settings, one field per preference key of [CinemaDatabaseProvider]: the selected source,
 * theme ("system", "light", "dark"), autoplay of the next episode, playback speed, recent searches
 * (newest first), pinned source keys, the last [SourceStatus] and the last working line name per
 * [CinemaDatabaseProvider.buildSourceKey].
 */
data class SortConfig(
    val source: String,
    val theme: String,
    val autoplay: Boolean,
    val speed: Float,
    val searches: List<String>,
    val pinned: Set<String>,
    val observations: Map<String, SourceStatus>,
    val workingLines: Map<String, String>,
) {
    // Other names the callers read the same fields under.
}
