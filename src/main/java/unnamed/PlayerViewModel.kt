/*
 * Holds the screen state for browsing, searching and playing titles, and drives a MediaLoader
 * player to match it. Each user action updates one ScreenState flow through copy and then launches
 * work in viewModelScope, keeping the job handle so the next action of the same kind can cancel it
 * first. Playback changes follow a fixed order: save the pending position, cancel the prepare and
 * play jobs, stop the player, then publish the new detail. failCount and triedLines form a retry
 * budget that retryPlayback spends and that the user-driven play methods reset. Settings and
 * library records are collected eagerly, so their current values can be read synchronously.
 */
package unnamed

import android.app.Application
import android.os.SystemClock
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import cc.cinema.android.CinemaApplication
import cc.cinema.core.Catalog
import cc.cinema.core.Video
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONArray

class PlayerViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * These casts throw ClassCastException when the view model is created if the application is
     * not a CinemaApplication or its held objects are of other types.
     */
    val repo = (application as CinemaApplication).repository.value as CatalogRepository
    val db = (application as CinemaApplication).database.value as CinemaDatabaseProvider
    val auth = (application as CinemaApplication).mediaService.value as LicenseManager

    val verifyState = auth.state

    val player = MediaLoader(application, auth)

    val _state = MutableStateFlow(ScreenState())
    val state = _state.asStateFlow()

    /**
     * Eagerly starts collecting at once, so settings.value can be read synchronously elsewhere;
     * until the first emission it returns this default SortConfig.
     */
    val settings = db.settings.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        SortConfig("", "system", true, 1.0f, emptyList(), emptySet(), emptyMap(), emptyMap()),
    )
    val records = db.libraryRecords.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Indices of lines already attempted for the current episode, in insertion order; playEpisode
     * adds to it, retryPlayback skips its entries, and user-chosen playback clears it.
     */
    val triedLines = LinkedHashSet<Int>()

    val refreshing = MutableStateFlow(false)

    var searchJob: Job? = null
    var detailJob: Job? = null
    var playJob: Job? = null
    var refreshJob: Job? = null
    var liveJob: Job? = null
    var prepareJob: Job? = null
    var pendingSave: PendingSave? = null
    var pendingTask: Job? = null
    /**
     * Number of attempts spent on the current episode; 0 marks a fresh start, which makes
     * playEpisode reset playStartTime, and retryPlayback gives up at 3.
     */
    var failCount = 0
    /**
     * Fallback position, used when the player has no media item or is not ready.
     */
    var lastPosition = 0L
    /**
     * Stays fixed across retries, so every attempt in one retry chain is timed from the first
     * attempt's start.
     */
    var playStartTime = 0L

    init {
        viewModelScope.launch(block = LoadBlock(this, null))
        viewModelScope.launch(block = StartupBlock(this, null, 11))
        viewModelScope.launch(block = CollectBlock(this, null, 0))
        viewModelScope.launch(block = CollectBlock(this, null, 1))
        viewModelScope.launch(block = CollectBlock(this, null, 2))
        // The player reports errors and the end of playback back into this view model through
        // these two callbacks.
        player.errorListener = PlaybackCallback(this, 10)
        player.onEnded = PlaybackCallback(this, 2)
    }

    fun errorMessage(e: Exception): String {
        // Caps long exception messages at 500 characters; a null message falls back to a fixed
        // text.
        return e.message?.take(500) ?: "请求失败，请重试"
    }

    // Up to three attempts: the first reloads the current line, later ones switch to an untried line with the same episode.
    fun retryPlayback(): Boolean {
        val detail = state.value.detail ?: return false
        val video = detail.video
        // Refuses while a play URL is still being resolved and once three attempts are spent, so a
        // caller gets false and must handle the failure itself.
        if (detail.resolving || failCount >= 3) return false
        recordSourceStatus(detail.source, false, "播放失败")
        val episode = video.lines.getOrNull(detail.lineIndex)?.episodes?.getOrNull(detail.episodeIndex) ?: return false
        // If the player is not ready, its position is meaningless, so the last position recorded
        // by playEpisode is reused.
        val position = if (player.stateHolder.value.playerReady) currentPosition() else lastPosition
        // Computed before failCount changes; it matches the episode by equality, so a line counts
        // only if it holds an equal episode, and any line in triedLines is skipped.
        val nextLine = video.lines.withIndex().firstOrNull { line ->
            !triedLines.contains(line.index) && line.value.episodes.indexOf(episode) >= 0
        }
        // Trace: the 1st failure (0 to 1) reloads the same line; the 2nd (to 2) and 3rd (to 3)
        // move to untried lines if any exist; on the next call the check above returns false.
        if (++failCount == 1) {
            showMessage("正在刷新播放地址，保留 ${episode.name} · ${formatTime(position)}")
            playEpisode(true, detail.lineIndex, detail.episodeIndex, position)
            return true
        }
        if (nextLine != null) {
            showMessage("正在尝试 ${nextLine.value.name}，继续 ${episode.name} · ${formatTime(position)}")
            playEpisode(true, nextLine.index, nextLine.value.episodes.indexOf(episode), position)
            return true
        }
        // With no untried line left, the budget is marked as spent so later calls stop at the
        // check above.
        failCount = 3
        return false
    }

    fun doSearch(
        category: String = state.value.category,
        keyword: String = state.value.keyword,
        page: Int = 1,
        filters: Map<String, String> = state.value.filters,
    ) {
        // Does nothing until both a subscription and a current source exist.
        val subscription = state.value.subscription ?: return
        val sourceConfig = state.value.currentSource ?: return
        if (keyword.isNotBlank() && !sourceConfig.searchable) {
            showMessage("当前片源不支持搜索")
            return
        }
        // False only when category, keyword, page and filters all equal the current state outside
        // all-source mode; any difference, including only the page, replaces the catalog with an
        // empty one that keeps its categories and filters.
        val categoryChanged = !(state.value.category == category && state.value.keyword == keyword &&
            state.value.catalog.page == page && state.value.filters == filters && !state.value.searchAll)
        // Cancels the previous search before the state changes, so its job stops.
        searchJob?.cancel()
        _state.update {
            it.copy(
                loading = true,
                error = null,
                catalog = if (categoryChanged) {
                    Catalog(it.catalog.categories, filters = it.catalog.filters)
                } else it.catalog,
                category = category,
                keyword = keyword,
                filters = filters,
                searchDraft = keyword,
                searchAll = false,
                searchHits = emptyList(),
            )
        }
        searchJob = viewModelScope.launch(
            block = { LoadCatalogLambda(this@PlayerViewModel, subscription, sourceConfig, category, keyword, page, filters).run() },
        )
    }

    fun search(keyword: String) {
        // A keyword search clears the category and filters and trims the text.
        doSearch("", keyword.trim(), filters = emptyMap())
    }

    fun setKeyword(keyword: String) {
        _state.update { it.copy(searchDraft = keyword) }
    }

    fun searchSources() {
        val subscription = state.value.subscription ?: return
        val trimmedKeyword = state.value.searchDraft.trim()
        // The draft the user typed wins; if it is blank, the last committed keyword is searched
        // again, and if both are blank nothing happens.
        val keyword = if (trimmedKeyword.isBlank()) state.value.keyword else trimmedKeyword
        if (keyword.isBlank()) return
        searchJob?.cancel()
        val config = settings.value
        // Only sources that are enabled and searchable are queried, ordered by
        // SourceOrderComparator; their count becomes searchTotal, against which searchDone counts
        // progress.
        val order = subscription.sources
            .filter { it.isEnabled() && it.searchable }
            .sortedWith(SourceOrderComparator(config, this, subscription))
        _state.update {
            it.copy(
                loading = true,
                error = null,
                category = "",
                keyword = keyword,
                searchDraft = keyword,
                searchAll = true,
                searchDone = 0,
                searchTotal = order.size,
                searchFailures = 0,
                searchTimeouts = 0,
                searchHits = emptyList(),
            )
        }
        searchJob = viewModelScope.launch(block = TaskBlock(this, keyword, order, subscription, null, 4))
    }

    // Keeps the position when the current episode also exists on the chosen line and playback is running.
    fun selectLine(lineIndex: Int) {
        val detail = state.value.detail ?: return
        val video = detail.video
        val episode = video.lines.getOrNull(detail.lineIndex)?.episodes?.getOrNull(detail.episodeIndex)
        val line = video.lines.getOrNull(lineIndex) ?: return
        // This is -1 when the current episode is missing or absent from the chosen line.
        val episodeIndex = line.episodes.indexOf(episode)
        if (episodeIndex >= 0 && player.stateHolder.value.playerReady) {
            val position = player.player.currentPosition
            failCount = 0
            triedLines.clear()
            playEpisode(false, lineIndex, episodeIndex, position)
            return
        }
        // Without a matching episode or a ready player, the old playback is saved and stopped, and
        // detail just points at the new line with no playUrl; episodeIndex is clamped to 0 so it
        // stays a valid index, and a prompt is set only when the episode is absent.
        savePosition()
        prepareJob?.cancel()
        playJob?.cancel()
        player.stop()
        pendingSave = null
        _state.update {
            it.copy(
                message = if (episodeIndex < 0) "请选择此线路的剧集" else null,
                detail = detail.copy(
                    lineIndex = lineIndex,
                    episodeIndex = episodeIndex.coerceAtLeast(0),
                    resolving = false,
                    playUrl = null,
                ),
            )
        }
    }

    /**
     * Each play request passes through here: it checks the licence and the indices, tears down the
     * old playback, publishes a resolving detail, and hands the URL work to PlayEpisodeAction in
     * playJob.
     */
    fun playEpisode(retry: Boolean, lineIndex: Int, episodeIndex: Int, position: Long) {
        if (!checkAuthorized()) return
        val detail = state.value.detail ?: return
        val subscription = state.value.subscription ?: return
        val line = detail.video.lines.getOrNull(lineIndex) ?: return
        val episode = line.episodes.getOrNull(episodeIndex) ?: return
        // This must run before pendingSave is cleared and the player is stopped, since it reads
        // both the pending save and the player's position.
        savePosition()
        pendingSave = null
        playJob?.cancel()
        prepareJob?.cancel()
        player.stop()
        // Negative positions are clamped to 0.
        lastPosition = position.coerceAtLeast(0L)
        // Marks this line as tried, so retryPlayback will not pick it again in this chain.
        triedLines.add(lineIndex)
        if (failCount == 0) {
            playStartTime = SystemClock.elapsedRealtime()
        }
        val startTime = playStartTime
        _state.update {
            it.copy(
                detail = detail.copy(
                    lineIndex = lineIndex,
                    episodeIndex = episodeIndex,
                    resolving = true,
                    playUrl = null,
                ),
            )
        }
        // The job captures the detail, line, episode and startTime from before the state update,
        // not later state.
        playJob = viewModelScope.launch(
            block = { PlayEpisodeAction(this@PlayerViewModel, subscription, detail, line, episode, position, startTime, retry).run() },
        )
    }

    override fun onCleared() {
        // The player's scope is cancelled before the player is released; ReleaseRunnable is then
        // handed to the HTTP client's dispatcher executor, so it runs on that executor's threads.
        player.scope.cancel()
        player.player.release()
        player.httpClient.dispatcher.executorService.execute(ReleaseRunnable(22, player))
    }

    fun checkAuthorized(): Boolean {
        // verify signals a missing licence by throwing LicenseException, which is turned into a
        // message and false; any other exception propagates to the caller.
        return try {
            auth.verify()
            true
        } catch (e: LicenseException) {
            showMessage("${e.message}；请到「我的 → 软件授权」处理")
            false
        }
    }

    fun clearSearch() {
        doSearch("", "", filters = emptyMap())
    }

    suspend fun saveAuthAddress(address: String?) {
        savePosition()
        prepareJob?.cancel()
        // Unlike the other teardowns, this waits for the play job to finish before the player is
        // stopped and the address saved.
        playJob?.cancelAndJoin()
        player.stop()
        auth.saveAddress(address)
        // The message reflects verifyState as it stands after saveAddress returns.
        showMessage("授权地址已保存" + if (verifyState.value.verified) "，验证成功" else "，请完成联网验证或激活")
    }

    fun stopPlayback() {
        savePosition()
        prepareJob?.cancel()
        playJob?.cancel()
        detailJob?.cancel()
        pendingSave = null
        player.stop()
        // Clearing detail and channel closes the player screen and also leaves fullscreen.
        _state.update { it.copy(detail = null, fullscreen = false, channel = null) }
    }

    fun currentPosition(): Long {
        val position = player.player.currentPosition.coerceAtLeast(0L)
        // Once stopped with no media item, the player reports 0, so lastPosition is returned; a
        // loaded item at position 0 still returns 0.
        if (position <= 0L && player.stateHolder.value.mediaItem == null) {
            return lastPosition
        }
        return position
    }

    fun setFullscreen(fullscreen: Boolean) {
        _state.update { it.copy(fullscreen = fullscreen) }
    }

    // Ignored while the previous run is still active.
    fun runOnce(action: (suspend () -> Unit)?) {
        val job = refreshJob
        if (job != null && job.isActive) return
        // TaskBlock runs the given action; the stored job is what the isActive check above looks
        // at.
        refreshJob = viewModelScope.launch(block = TaskBlock(this, action, null))
    }

    fun startLiveRefresh() {
        val subscription = state.value.subscription ?: return
        liveJob?.cancel()
        _state.update { it.copy(error = null, liveLoading = true) }
        // Any previous live load is cancelled first, and liveLoading is set before the new one
        // starts.
        liveJob = viewModelScope.launch(block = LoadBlock(this, subscription, null))
    }

    fun openPage(page: String?) {
        stopPlayback()
        // A null page opens "home"; the live list loads only on the first visit, while liveLoaded
        // is false.
        _state.update { it.copy(page = page ?: "home", error = null) }
        if (page == "live" && !state.value.liveLoaded) {
            startLiveRefresh()
        }
    }

    fun playNext() {
        val detail = state.value.detail ?: return
        val next = detail.episodeIndex + 1
        // Example: with 5 episodes and episodeIndex 4, next is 5 and nothing plays; a missing line
        // gives size 0, which also stops here.
        val size = detail.video.lines.getOrNull(detail.lineIndex)?.episodes?.size ?: 0
        if (next < size) {
            val lineIndex = detail.lineIndex
            failCount = 0
            triedLines.clear()
            playEpisode(false, lineIndex, next, 0L)
        }
    }

    fun recordSourceStatus(source: ContentSource?, force: Boolean, msg: String?) {
        val subscription = state.value.subscription ?: return
        // Launched without waiting, so status recording never blocks the caller.
        viewModelScope.launch(block = SuspendLambdaDispatch(this, subscription, source, force, msg, null, 0) as suspend CoroutineScope.() -> Unit)
    }

    fun openHistory(record: HistoryRecord, resume: Boolean) {
        // The record's source is used only if the record belongs to the current subscription and
        // that source is still enabled.
        val subscription = state.value.subscription?.takeIf { it.id == record.subscriptionId }
        val source = subscription?.sources?.firstOrNull { it.id == record.sourceId && it.isEnabled() }
        if (source == null) {
            _state.update {
                it.copy(message = "此记录所属订阅或片源不可用，请重新搜索「${record.videoName}」")
            }
            return
        }
        // A favourite that was never played opens as a title does, with nothing to resume.
        openVideo(Video(record.videoId!!, record.videoName!!, record.videoCover!!), source, resume && record.episodeId != null)
    }

    fun openVideo(video: Video, source: ContentSource? = state.value.currentSource, resume: Boolean = false) {
        val subscription = state.value.subscription
        if (subscription == null || source == null) return
        searchJob?.cancel()
        savePosition()
        prepareJob?.cancel()
        playJob?.cancel()
        detailJob?.cancel()
        player.stop()
        pendingSave = null
        _state.update {
            // loading is cleared and the channel removed, so the new PlayDetail replaces any live
            // playback on screen.
            it.copy(loading = false, detail = PlayDetail(source, video), channel = null)
        }
        // Episode loading runs in detailJob, so closing or opening another title cancels it.
        detailJob = viewModelScope.launch { EpisodeLoadCoroutine(this@PlayerViewModel, subscription, resume).loadVideo(source, video) }
    }

    fun savePosition() {
        val save = pendingSave ?: return
        // Nothing is written unless a save is pending and the player is ready.
        if (player.stateHolder.value.playerReady) {
            val position = currentPosition()
            val duration = player.player.duration
            // Example: position 0 with duration 0 writes nothing; any positive value in either one
            // writes a record.
            if (duration > 0L || position > 0L) {
                viewModelScope.launch(block = RecordPlaybackLambda(this, save, position, duration))
            }
        }
    }

    fun playLocalUrl(url: ChannelInfo, indexHint: Int) {
        if (!checkAuthorized()) return
        // An out-of-range indexHint returns before the current playback is touched.
        val name = url.urls.getOrNull(indexHint) ?: return
        savePosition()
        prepareJob?.cancel()
        pendingSave = null
        playJob?.cancel()
        player.stop()
        _state.update { it.copy(channel = url, liveIndex = indexHint) }
        // Live URLs start at 0 with a fresh start time, and pendingSave stays null, so no position
        // is recorded for them.
        player.prepareSource(PlayerSource(name, url.headers, null), url.name, 0L, SystemClock.elapsedRealtime())
    }

    fun showMessage(message: String?) {
        _state.update { it.copy(message = message) }
    }

    fun reloadEpisode(force: Boolean) {
        val detail = state.value.detail ?: return
        val subscription = state.value.subscription ?: return
        // A null position is passed when the player is not ready.
        val position = if (player.stateHolder.value.playerReady) currentPosition() else null
        viewModelScope.launch(block = SuspendLambdaDispatch(this, subscription, detail, force, position, null, 1) as suspend CoroutineScope.() -> Unit)
    }

    // An episode the user picks starts a fresh retry budget, as selectLine and playNext do.
    fun playChosen(lineIndex: Int, episodeIndex: Int, position: Long) {
        failCount = 0
        triedLines.clear()
        playEpisode(false, lineIndex, episodeIndex, position)
    }

    // Other names the callers use for the members above.
    val license get() = verifyState
    val licensing get() = auth

    fun closeDetail() = stopPlayback()

    var importJob: Job? = null

    // Downloads and parses the subscription at url; the repository saves it for the next start.
    fun importSubscription(url: String) {
        importJob?.cancel()
        _state.update { it.copy(importing = true, subscriptionError = null) }
        importJob = viewModelScope.launch {
            try {
                // stopPlayback runs only after a successful load, so a failed import leaves the
                // current playback alone.
                val config = repo.loadSubscription(url)
                stopPlayback()
                _state.update {
                    it.copy(ready = true, subscription = config, currentSource = null, catalog = Catalog(), liveLoaded = false, channels = emptyList())
                }
            } catch (e: CancellationException) {
                // Rethrown, so a cancelled import is not reported as a subscription error.
                throw e
            } catch (e: Exception) {
                _state.update { it.copy(subscriptionError = errorMessage(e)) }
            } finally {
                // importing is cleared on success, failure and cancel alike.
                _state.update { it.copy(importing = false) }
            }
        }
    }

    fun cancelImport() {
        importJob?.cancel()
    }

    // The saved choice; StartupBlock makes it the current source.
    fun selectSource(source: ContentSource) = editSettings { it[CinemaDatabaseProvider.sourceKey] = source.key }

    fun setTheme(theme: String) = editSettings { it[CinemaDatabaseProvider.themeKey] = theme }

    fun setAutoplay(autoplay: Boolean) = editSettings { it[CinemaDatabaseProvider.autoplayKey] = autoplay }

    fun setSpeed(speed: Float) = editSettings { it[CinemaDatabaseProvider.speedKey] = speed }

    // Pinned sources come first in the all-source search.
    fun togglePinned(source: ContentSource) {
        val subscription = state.value.subscription ?: return
        val key = CinemaDatabaseProvider.buildSourceKey(subscription, source)
        // Toggles the key's membership; the set is stored as a JSON array string.
        val pinned = settings.value.pinned.let { if (key in it) it - key else it + key }
        editSettings { it[CinemaDatabaseProvider.pinnedKey] = JSONArray(pinned).toString() }
    }

    fun editSettings(block: (MutablePreferences) -> Unit) {
        // Fire-and-forget: settings.value changes only after the DataStore write completes and the
        // flow emits.
        viewModelScope.launch { db.dataStore.edit { block(it) } }
    }

    // Marks or unmarks the open title as a favourite.
    fun setFavorite(favorite: Boolean) {
        val detail = state.value.detail ?: return
        val subscription = state.value.subscription ?: return
        val video = detail.video
        // The record is keyed by buildVideoKey, carries no episode and zero for its three numeric
        // fields, and only the favorite flag matters to setFavorite.
        val record = HistoryRecord(
            CinemaDatabaseProvider.buildVideoKey(subscription, detail.source, video), subscription.id, detail.source.id,
            video.id, video.name, video.poster, null, null, null, 0L, 0L, 0L, favorite,
        )
        viewModelScope.launch { db.libraryDao.setFavorite(record, favorite) }
    }

    fun activate(code: String) {
        // The code is trimmed before it is sent; startTrial below sends an empty one.
        viewModelScope.launch { auth.requestLicense("activate", code.trim()) }
    }

    fun startTrial() {
        viewModelScope.launch { auth.requestLicense("trial", "") }
    }

    fun checkLicenseOnline() {
        viewModelScope.launch { auth.refreshLicense() }
    }

    companion object {
        fun formatTime(ms: Long): String {
            // Minutes are not wrapped into hours: 125000 gives "2:05", and 3725000 gives "62:05".
            return "%d:%02d".format(ms / 60000L, ms / 1000L % 60L)
        }
    }
}
