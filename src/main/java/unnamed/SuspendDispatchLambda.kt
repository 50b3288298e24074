/*
 * Runs one of seven unrelated coroutine bodies, chosen by mode, each treating input as a different
 * holder type. create builds a fresh instance with the same input and mode, and invoke builds one
 * and runs invokeSuspend at once with a Unit result. No body suspends, so each returns its value
 * directly. Mode 1 turns a fetched XML or JSON payload into one JSON layout for JsonParser. Mode 2
 * reads a stored subscription file, mode 3 maintains a disk cache journal, and the rest make
 * single calls on their holders.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "DEPRECATION_ERROR")

package unnamed

import android.view.textclassifier.TextClassificationManager
import java.io.IOException
import java.io.StringReader
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import okio.Okio
import org.json.JSONArray
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

/** Coroutine body selected by [mode], working on [input]. */
class SuspendDispatchLambda(
    val input: Any?,
    completion: Continuation<*>?,
    val mode: Int,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * The value argument is ignored. The casts check input against the type each mode expects, so
     * a mismatched input fails here with ClassCastException, and any mode outside 0 to 5 is
     * treated as 6.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (mode) {
        0 -> SuspendDispatchLambda(input as ActionHolder, completion, 0)
        1 -> SuspendDispatchLambda(input as RawPayload, completion, 1)
        2 -> SuspendDispatchLambda(input as CatalogRepository, completion, 2)
        3 -> SuspendDispatchLambda(input as DiskCache, completion, 3)
        4 -> SuspendDispatchLambda(input as RefCounter, completion, 4)
        5 -> SuspendDispatchLambda(input as TextClassifierHolder, completion, 5)
        else -> SuspendDispatchLambda(input as PluginServiceBinder, completion, 6)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SuspendDispatchLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown before any body runs.
        result.getOrThrow()
        return when (mode) {
            0 -> {
                (input as ActionHolder).execute()
                Unit
            }
            1 -> {
                val response = input as RawPayload
                val text = String(response.body, Charsets.UTF_8)
                val url = response.url
                when {
                    // XML payloads are converted into the same JSON layout as JSON payloads
                    text.trim().startsWith("<") -> {
                        // Any text containing a DOCTYPE is not parsed: an error is logged and the
                        // body returns null.
                        if (text.contains("<!DOCTYPE")) {
                            UnsupportedErrors.error("不支持包含 DTD 的 XML 配置")
                            null
                        } else {
                            val parser = XmlPullParserFactory.newInstance().newPullParser()
                            parser.setInput(StringReader(text))
                            val root = JSONObject()
                            val categories = JSONArray()
                            val videos = JSONArray()
                            // currentVideo is non-null only between a video start tag and its end
                            // tag, so mapped fields outside a video are dropped by the safe call.
                            var currentVideo: JSONObject? = null
                            val playFrom = ArrayList<String>()
                            val playUrl = ArrayList<String>()
                            // Child tag names map to vod_* keys, and the text of a matched tag is
                            // stored under its mapped key.
                            val mappings = mapOf(
                                "id" to "vod_id",
                                "name" to "vod_name",
                                "pic" to "vod_pic",
                                "note" to "vod_remarks",
                                "year" to "vod_year",
                                "area" to "vod_area",
                                "actor" to "vod_actor",
                                "des" to "vod_content",
                                "director" to "vod_director",
                            )
                            // Each pass handles the current event and then calls next(). nextText
                            // leaves the parser on the element's END_TAG, so the following next()
                            // steps past that element.
                            while (parser.eventType != XmlPullParser.END_DOCUMENT) {
                                when (parser.eventType) {
                                    XmlPullParser.START_TAG -> {
                                        when (parser.name) {
                                            "list" -> {
                                                // Missing page or pagecount attributes default to
                                                // the string "1".
                                                root.put("page", parser.getAttributeValue(null, "page") ?: "1")
                                                root.put("pagecount", parser.getAttributeValue(null, "pagecount") ?: "1")
                                            }
                                            "video" -> {
                                                currentVideo = JSONObject()
                                                // Clearing here keeps each video's play lines
                                                // limited to its own dd elements.
                                                playFrom.clear()
                                                playUrl.clear()
                                            }
                                            "ty" -> {
                                                val id = parser.getAttributeValue(null, "id")
                                                val name = parser.nextText()
                                                // A ty element without an id still has its text
                                                // consumed, but it adds no category.
                                                if (id != null) {
                                                    categories.put(JSONObject().put("type_id", id).put("type_name", name))
                                                }
                                            }
                                            "dd" -> {
                                                // Each dd adds one flag and one url at the same
                                                // index. For example, flags A and B with urls u1 and
                                                // u2 give vod_play_from "A$$$B" and vod_play_url
                                                // "u1$$$u2". A dd without a flag gets a fixed
                                                // default label.
                                                val flag = parser.getAttributeValue(null, "flag") ?: "默认线路"
                                                playFrom.add(flag)
                                                playUrl.add(parser.nextText())
                                            }
                                            in mappings -> {
                                                currentVideo?.put(mappings[parser.name]!!, parser.nextText())
                                            }
                                        }
                                    }
                                    XmlPullParser.END_TAG -> {
                                        if (parser.name == "video") {
                                            // When a video closes, its joined play lines are added
                                            // and the video is appended to the list. If there was
                                            // no open video, the chain does nothing.
                                            currentVideo?.put("vod_play_from", playFrom.joinToString("\$\$\$"))?.put("vod_play_url", playUrl.joinToString("\$\$\$"))?.let { videos.put(it) }
                                            currentVideo = null
                                        }
                                    }
                                }
                                parser.next()
                            }
                            root.put("class", categories)
                            // The result has class, list, page and pagecount, the same layout a
                            // JSON payload is expected to have.
                            JsonParser.parse(url, root.put("list", videos))
                        }
                    }
                    else -> JsonParser.parse(url, JSONObject(text.ifBlank { "{}" }))
                }
            }
            2 -> {
                val repo = input as CatalogRepository
                // If the subscription file does not exist, the result is null.
                if (!repo.subscriptionFile.baseFile.exists()) {
                    null
                } else {
                    // raw and url are required, and getString throws if either is missing.
                    // identity falls back to url.
                    val json = JSONObject(repo.subscriptionFile.openRead().use { it.readBytes().toString(Charsets.UTF_8) })
                    ParserResult.of(
                        json.getString("raw"),
                        json.getString("url"),
                        json.optString("identity", json.getString("url")),
                    )
                }
            }
            3 -> {
                val cache = input as DiskCache
                // All journal work runs under cache.lock. It stops early, returning Unit, if the
                // cache is not initialized or is already closed.
                synchronized(cache.lock) {
                    if (!cache.initialized || cache.closed) {
                        return Unit
                    }
                    try {
                        cache.processJournal()
                    } catch (e: IOException) {
                        // A processing failure is recorded, and the rebuild check below still
                        // runs.
                        cache.journalFailed = true
                    }
                    try {
                        // The journal is rebuilt only once redundantOpCount reaches 2000.
                        if (cache.redundantOpCount >= 2000) {
                            cache.rebuildJournal()
                        }
                    } catch (e: IOException) {
                        cache.mostRecentTrimFailed = true
                        // If the rebuild fails, the writer is replaced by a blackhole sink, so
                        // later journal writes are discarded.
                        cache.journalWriter = Okio.buffer(Okio.blackhole())
                    }
                }
                Unit
            }
            4 -> {
                (input as RefCounter).refCount.incrementAndGet()
                Unit
            }
            5 -> {
                val holder = input as TextClassifierHolder
                val ctx = holder.context
                val kind = holder.type
                val manager = ctx.getSystemService(TextClassificationManager::class.java)!!
                // Ordinal 0 selects edittext and 1 selects textview. Any other ordinal logs and
                // returns null without creating a session.
                val widget = when (kind.ordinal) {
                    0 -> "edittext"
                    1 -> "textview"
                    else -> {
                        RequirementFailures.logUnknown()
                        return null
                    }
                }
                // prepare is called before the session builder is used.
                TextClassifierBuilder.prepare()
                val classifier = manager.createTextClassificationSession(TextClassifierBuilder.session(ctx.packageName, widget).build())
                // The created session is stored on the holder and also returned.
                holder.textClassifier = classifier
                classifier
            }
            else -> {
                (input as PluginServiceBinder).disconnect()
                Unit
            }
        }
    }
}
