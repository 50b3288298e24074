package unnamed

import org.json.JSONObject

/**
 * A parsed subscription. [id] names it in site keys and history rows, [url] is where it was
 * fetched (relative addresses resolve against it), [lineGroups] are its live groups, [flags] the
 * line flags handed to plugin players, and [cacheTag] changes with its content.
 */
data class AppConfig(
    val id: String,
    val url: String,
    val sources: List<ContentSource>,
    val lineGroups: List<JSONObject>,
    val flags: List<String>,
    val cacheTag: String,
) {
    val baseUrl: String get() = url
}
