/*
 * Fetches catalogs, video details, live channel lists and playable stream addresses for a
 * subscription's content sources, and persists the subscription and catalogs. Sources whose kind
 * is not 3 are queried over HTTP with query parameters and parsed by CmsParser. Kind 3 sources go
 * through callPlugin, which loads the source's jar and sends a JSON payload to the
 * PluginServiceBinder; JsonParser then turns the reply into a Catalog. Resolved play sources stay
 * in a 16-entry in-memory LRU for 45 seconds, while catalogs are written as JSON files in the
 * cache directory under hashed names.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import android.util.AtomicFile
import cc.cinema.core.Catalog
import cc.cinema.core.Episode
import cc.cinema.core.PlayLine
import cc.cinema.core.Video
import com.google.gson.Gson
import java.io.File
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONArray
import org.json.JSONObject

class CatalogRepository(context: Context, private val siteApi: PluginServiceBinder) {
    private val httpClient = HttpFetcher()
    /**
     * AtomicFile writes go through startWrite/finishWrite, so a failed write leaves the previously
     * committed subscription readable.
     */
    val subscriptionFile = AtomicFile(File(context.filesDir, "subscription.json"))
    /**
     * The plugins directory is created here, before callPlugin asks this host to load any jar.
     */
    private val pluginHost = MetadataRepo(
        httpClient,
        File(context.filesDir, "plugins").apply(File::mkdirs),
        Mutex(), LinkedHashMap<String, Pair<Long, Long>>()
    )
    private val catalogDir = File(context.cacheDir, "catalogs").apply(File::mkdirs)
    private val gson = Gson()
    /**
     * The third constructor argument turns on access order, so every get moves an entry to the
     * end; once a put makes the size 17, the least recently touched entry is evicted. Because even
     * reads reorder the map, every access in resolvePlayUrl is wrapped in
     * synchronized(playUrlCache).
     */
    private val playUrlCache = object : LinkedHashMap<String, Pair<Long, PlayerSource>>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Pair<Long, PlayerSource>>) = size > 16
    }

    // 按查询参数请求站点接口并解析目录
    suspend fun fetchWithParams(source: ContentSource, params: Map<String, String>): Catalog {
        // setQueryParameter replaces any parameter of the same name already in source.api, so
        // entries in params override the base URL's query.
        val url = source.api.toHttpUrl().newBuilder().apply {
            for ((name, value) in params) {
                setQueryParameter(name, value)
            }
        }.build()
        val response = httpClient.executeRequest(url.toString())
        // Only the parsing moves to the Default dispatcher; the request itself runs in the
        // caller's context.
        return withContext(Dispatchers.Default) { CmsParser.parse(response) }
    }

    // 获取首页目录
    // config：订阅配置
    // source：数据源配置
    // 返回：目录对象
    suspend fun getHomeCatalog(config: AppConfig, source: ContentSource): Catalog? {
        if (!source.isValid()) {
            UserErrors.fail(source.validationError()); return null
        }
        if (source.kind != 3) {
            val catalog = fetchWithParams(
                source, mapOf("ac" to "list", "pg" to "1")
            )
            // The detail request is a second call. On any failure other than cancellation it falls
            // back to the list result, so the copy below leaves the list catalog unchanged.
            // Cancellation is rethrown so the coroutine still stops.
            val catalogDetail = try {
                fetchWithParams(
                    source, mapOf("ac" to "detail", "pg" to "1")
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                catalog
            }
            // Other fields come from the list response, while videos and pageCount come from the
            // detail response.
            return catalog.copy(
                videos = catalogDetail.videos,
                pageCount = catalogDetail.pageCount
            )
        }
        val data = callPlugin(config, source, JSONObject().put("method", "home"))
        val list =
            data.optJSONArray("list")
        // A missing or empty list triggers a homeVideo call whose list replaces it. If that reply
        // has no list, an empty array is stored.
        if ((list?.length() ?: 0) == 0) {
            try {
                val video = callPlugin(config, source, JSONObject().put("method", "homeVideo"))
                data.put(
                    "list",
                    video.optJSONArray("list") ?: JSONArray()
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // 首页推荐获取失败时沿用首页数据
            }
        }
        return JsonParser.parseCatalog(config.baseUrl, data)
    }

    // 获取影片详情
    // config：订阅配置
    // source：数据源配置
    // video：影片
    // 返回：影片信息
    suspend fun getVideoDetail(config: AppConfig, source: ContentSource, video: Video): Video? {
        val catalog = if (source.kind != 3) {
            fetchWithParams(
                source, mapOf("ac" to "detail", "ids" to video.id)
            )
        } else {
            val data = callPlugin(
                config,
                source,
                JSONObject().put("method", "detail").put("ids", JSONArray(listOf(video.id)))
            )
            JsonParser.parseCatalog(config.baseUrl, data)
        }
        // An empty catalog throws IllegalStateException with this message instead of returning.
        return catalog.videos.firstOrNull()
            ?: error("片源没有返回影片详情")
    }

    // 下载并解析订阅
    suspend fun loadSubscription(url: String): AppConfig {
        val response = httpClient.executeRequest(url.trim())
        val body = String(response.body, Charsets.UTF_8)
        val contentType = response.contentType
        val sourceUrl = url.trim()
        return withContext(Dispatchers.IO) {
            // The file is written only after parsing succeeds, so a body that fails to parse never
            // replaces the saved subscription.
            SubscriptionParser.parse(body, contentType, sourceUrl).also {
                // Saved as {raw,url,identity}; SuspendDispatchLambda mode 2 restores it at the next start.
                val out = subscriptionFile.startWrite()
                out.write(JSONObject().put("raw", body).put("url", sourceUrl).put("identity", it.id).toString().toByteArray())
                subscriptionFile.finishWrite(out)
            }
        }
    }

    // 通过插件调用站点，并检查返回的错误信息
    suspend fun callPlugin(config: AppConfig, source: ContentSource, payload: JSONObject): JSONObject {
        if (!source.isValid()) UserErrors.fail(source.validationError())
        // The jar is fetched or loaded on the IO dispatcher and checked against jarMd5 through
        // ZipArchive.
        val jar = withContext(Dispatchers.IO) { pluginHost.loadPlugin(ZipArchive(source.jarUrl, source.jarMd5)) }
        // put mutates and returns the caller's payload, so the caller's object gains these keys.
        // siteKey prefixes the subscription id, so equal source keys in different subscriptions
        // stay distinct.
        val request = payload.put("jarPath", jar.absolutePath).put("api", source.api)
            .put("siteKey", config.id + ":" + source.key).put("ext", source.ext)
        val response = siteApi.dispatchRequest(request)
        if (response.has("error")) UserErrors.failPlugin(response.optString("error"))
        // msg counts as an error only when the reply has nothing usable. For example,
        // {"msg":"failed"} goes to failPlugin, while {"msg":"ok","list":[…]} is returned.
        if (response.optString("msg").isNotBlank() &&
            response.optString("url").isBlank() &&
            (response.optJSONArray("list")?.length() ?: 0) == 0 &&
            (response.optJSONArray("class")?.length() ?: 0) == 0
        ) {
            UserErrors.failPlugin(response.optString("msg"))
        }
        return response
    }

    // 获取分页目录
    // config：订阅配置
    // source：数据源配置
    // category：分类名
    // keyword：搜索关键词
    // pageNumber：页码
    // filters：筛选参数
    // parallelSearch：并行搜索
    // 返回：目录对象
    suspend fun fetchPage(
        config: AppConfig,
        source: ContentSource,
        category: String,
        keyword: String,
        pageNumber: Int,
        filters: Map<String, String>,
        parallelSearch: Boolean = false
    ): Catalog? {
        if (!source.isValid()) {
            UserErrors.fail(source.validationError()); return null
        }
        if (source.kind != 3) {
            // A keyword takes precedence over the category. A blank category without a keyword
            // gives the plain paged listing.
            val searchBy =
                when {
                    keyword.isNotBlank() -> mapOf("wd" to keyword)
                    category.isBlank() -> emptyMap()
                    else -> mapOf("t" to category)
                }
            val params =
                mapOf("ac" to "detail", "pg" to pageNumber.toString()) + searchBy + filters
            return fetchWithParams(
                source,
                params
            )
        }
        val payload =
            JSONObject().put("page", pageNumber.toString())
        when {
            keyword.isNotBlank() ->
                payload.put("method", "search").put("keyword", keyword)
                    .put("parallelSearch", parallelSearch)

            // With no keyword and no category, plugin sources ignore pageNumber and return the
            // home catalog.
            category.isBlank() ->
                return getHomeCatalog(
                    config,
                    source
                )

            else -> payload.put("method", "category").put("category", category)
                .put("filters", JSONObject(filters))
        }
        return JsonParser.parseCatalog(
            config.baseUrl,
            callPlugin(config, source, payload)
        )
    }

    // 收集播放线路
    // config：订阅配置
    // 返回：播放线路列表和错误信息
    suspend fun loadLiveChannels(config: AppConfig): Pair<List<ChannelInfo>, List<String>> {
        val result = mutableListOf<ChannelInfo>()
        val errors = mutableListOf<String>()
        // Each group either lists its channels inline or points to a playlist URL that
        // PlaylistParser reads.
        config.lineGroups.forEach { group ->
            val groupName = group.optString("name", "直播")
            // A non-blank ua becomes a User-Agent header, used both for the playlist request and
            // on every ChannelInfo.
            val headers = group.optString("ua").takeIf(String::isNotBlank)?.let {
                mapOf("User-Agent" to it)
            }.orEmpty()
            if (group.optJSONArray("channels") != null) {
                optObjectList("channels", group).forEach {
                    // Each URL is resolved against baseUrl and non-HTTP entries are dropped. A
                    // channel left with no URL is skipped.
                    val videoLines = it.optJSONArray("urls")?.optStringList()
                        .orEmpty().map { line ->
                            line.resolveUrl(config.baseUrl)
                        }.filter(String::isHttpUrl)
                    if (videoLines.isNotEmpty()) {
                        result.add(ChannelInfo(it.optString("name"), videoLines, groupName, headers))
                    }
                }
                return@forEach
            }
            val videoUrl = group.optString("url").resolveUrl(config.baseUrl)
            // A failing group adds "name：message" to errors and the loop continues, so one bad
            // playlist does not lose the others.
            try {
                val response = httpClient.executeRequest(videoUrl, headers)
                result += PlaylistParser.parse(
                    String(response.body, Charsets.UTF_8), groupName,
                    response.contentType, headers
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errors += "$groupName：${e.message}"
            }
        }
        return result to errors
    }

    suspend fun resolvePlayUrl(
        config: AppConfig,
        source: ContentSource,
        line: PlayLine,
        episode: Episode,
        forceRefresh: Boolean = false
    ): PlayerSource? {
        // The NUL separates line name from episode id, so line "a" with id "bc" and line "ab" with
        // id "c" get different keys.
        val cacheKey = (config.cacheTag + source.key + line.name + "\u0000" + episode.id).hashKey()
        // An entry is reused only if it was stored less than 45,000 ms ago by elapsedRealtime,
        // which wall-clock changes do not affect. forceRefresh skips the lookup but still stores
        // the new result.
        if (!forceRefresh) synchronized(playUrlCache) {
            playUrlCache[cacheKey]
        }?.takeIf { SystemClock.elapsedRealtime() - it.first < 45_000L }?.let { return it.second }
        val data = if (source.kind != 3) {
            // For direct sources the episode id is the URL. parse is 0 when the id ends in a media
            // extension, optionally followed by ? or #. For example, "a.m3u8?t=1" gives 0, while
            // "page.html" gives 1 and is rejected below.
            JSONObject().put("url", episode.id).put(
                "parse",
                if (Regex("\\.(m3u8|mp4|m4v|ts|mpd)([?#]|$)", RegexOption.IGNORE_CASE)
                        .containsMatchIn(episode.id)
                ) 0 else 1
            )
        } else {
            callPlugin(config, source, JSONObject().put("method", "player").put("flag", line.name).put("id", episode.id).put("flags", JSONArray(config.flags)))
        }
        // A blank url reports the reply's msg, or a default text when msg is blank, then returns
        // null.
        val url = data.optString("url").takeIf(String::isNotBlank)
            ?: run { UserErrors.fail(data.optString("msg").ifBlank { "此线路没有可播放的地址，请切换线路" }); return null }
        if (data.optInt("parse", 0) != 0 || data.optInt("jx", 0) != 0) {
            UnsupportedErrors.unsupported("此线路需要网页解析，首版暂不支持，请换一条直播放线路")
            return null
        }
        if (!url.isHttpUrl()) {
            UnsupportedErrors.unsupported("暂不支持此播放协议")
            return null
        }
        val playerSource = PlayerSource(
            url,
            headers = (data.opt("header") as? JSONObject ?: runCatching { JSONObject(data.optString("header")) }.getOrNull())
                ?.let { json -> json.keys().asSequence().associateWith(json::optString) }.orEmpty(),
            mimeType = when (data.optString("format").lowercase()) {
                "hls", "m3u8" -> "application/x-mpegURL"
                "mp4" -> "video/mp4"
                else -> null
            }
        )
        url.toHttpUrl().host.let { it !in setOf("127.0.0.1", "localhost", "::1") }
            .takeIf { it }?.let { synchronized(playUrlCache) { playUrlCache[cacheKey] = SystemClock.elapsedRealtime() to playerSource } }
        return playerSource
    }

    // The catalog saved under fileName, or null when none was saved
    suspend fun loadCatalog(fileName: String): Catalog? = withContext(Dispatchers.IO) {
        // The name is hashed the same way as in saveCatalog, so both must keep the same scheme. A
        // Gson parse error propagates to the caller.
        File(catalogDir, fileName.hashKey() + ".json").takeIf(File::exists)?.let { gson.fromJson(it.readText(), Catalog::class.java) }
    }

    // 保存目录
    // fileName：文件名
    // catalog：目录对象
    suspend fun saveCatalog(fileName: String, catalog: Catalog) = withContext(Dispatchers.IO) {
        // Any earlier catalog saved under the same hashed name is overwritten.
        File(
            catalogDir,
            fileName.hashKey() + ".json"
        ).writeText(gson.toJson(catalog))
    }
}
