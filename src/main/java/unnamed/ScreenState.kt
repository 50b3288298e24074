/*
 * Holds the whole main-screen UI state as one immutable value. Changes are made by copying it with
 * new field values, and an extra copy overload sets the four all-source search progress fields at
 * once. The screen's blocks read filters, channel and detail from it.
 */
package unnamed

import cc.cinema.core.Catalog

/**
 * Defaults describe a fresh screen: not ready, page home, nothing loading, an empty catalog and no
 * filters. filters maps a filter key to the chosen option value, and the chip row reads a missing
 * key as empty.
 */
data class ScreenState(
    val ready: Boolean = false,
    val currentSource: ContentSource? = null,
    val subscription: AppConfig? = null,
    val page: String = "home",
    val loading: Boolean = false,
    val importing: Boolean = false,
    val error: String? = null,
    val message: String? = null,
    val subscriptionError: String? = null,
    val catalog: Catalog = Catalog(),
    val category: String = "",
    val keyword: String = "",
    val filters: Map<String, String> = emptyMap(),
    val searchDraft: String = "",
    val searchAll: Boolean = false,
    val searchDone: Int = 0,
    val searchTotal: Int = 0,
    val searchFailures: Int = 0,
    val searchTimeouts: Int = 0,
    val searchHits: List<Any> = emptyList(),
    @JvmField val detail: DetailInfo? = null,
    @JvmField val fullscreen: Boolean = false,
    val channels: List<Any> = emptyList(),
    val liveLoaded: Boolean = false,
    val liveLoading: Boolean = false,
    val liveErrors: List<String> = emptyList(),
    @JvmField val channel: ChannelInfo? = null,
    val liveIndex: Int = 0,
    val playerError: String? = null,
) {
    // The all-source search's counters and hits under the names its result handler uses.
    fun copy(finishedCount: Int, failedCount: Int, timeoutCount: Int, results: List<Any>) =
        copy(searchDone = finishedCount, searchFailures = failedCount, searchTimeouts = timeoutCount, searchHits = results)
}
