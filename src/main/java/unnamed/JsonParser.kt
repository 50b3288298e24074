package unnamed

import cc.cinema.core.Catalog
import cc.cinema.core.Category
import cc.cinema.core.Episode
import cc.cinema.core.Filter
import cc.cinema.core.FilterOption
import cc.cinema.core.PlayLine
import cc.cinema.core.Video
import org.json.JSONObject

object JsonParser {
    /** The handle drag's selection adjustment (foundation's CharacterWithWordAccelerate). */
    @JvmField val DEFAULT_ADJUSTER: SelectionAdjuster = object : SelectionAdjuster {}
    // The UI also reads the layout-node setters and alignments under this name (see LayoutAnchors).
    @JvmField val setMeasurePolicy = LayoutAnchors.setMeasurePolicy
    @JvmField val setLocals = LayoutAnchors.setLocals
    @JvmField val setKeyHash = LayoutAnchors.setKeyHash
    @JvmField val setModifier = LayoutAnchors.setModifier
    @JvmField val centerVertically = LayoutAnchors.centerVertically
    @JvmField val alignTop = LayoutAnchors.top
    @JvmField val setPolicy = LayoutAnchors.setMeasurePolicy
    @JvmField val SET_MEASURE_POLICY = LayoutAnchors.setMeasurePolicy
    @JvmField val SET_LOCALS = LayoutAnchors.setLocals
    @JvmField val SET_KEY = LayoutAnchors.setKeyHash
    @JvmField val SET_MODIFIER = LayoutAnchors.setModifier
    @JvmField val CENTER = LayoutAnchors.center
    @JvmField val START = LayoutAnchors.start
    @JvmField val CENTER_VERTICALLY = LayoutAnchors.centerVertically
    @JvmField val CENTER_HORIZONTALLY = LayoutAnchors.centerHorizontally
    @JvmField val TOP_START = LayoutAnchors.topStart
    @JvmField val TOP_CENTER = LayoutAnchors.topCenter
    @JvmField val BOTTOM_CENTER = androidx.compose.ui.Alignment.BottomCenter
    @JvmField val columnAlignment = LayoutAnchors.start
    @JvmField val rowAlignment = LayoutAnchors.centerVertically

    /** `BoxScope.align` (the UI uses this holder as its box scope). */
    fun align(modifier: androidx.compose.ui.Modifier, alignment: androidx.compose.ui.Alignment) = LayoutAnchors.boxScope.align(modifier, alignment)

    fun parseCatalog(baseUrl: String, data: JSONObject): Catalog = parse(baseUrl, data)

    /**
     * The CMS layout (`class`, `list` of vod_* items, `page`, `pagecount`,
     * `filters{typeId:[{key,name,value:[{n,v}]}]}`) as a catalog; posters resolve against [url].
     */
    @JvmStatic
    fun parse(url: String, data: JSONObject): Catalog = Catalog(
        optObjectList("class", data).map { Category(it.optString("type_id"), it.optString("type_name")) },
        optObjectList("list", data).map { video(url, it) },
        data.optInt("page", 1),
        data.optInt("pagecount", 1),
        data.optJSONObject("filters")?.let { filters ->
            filters.keys().asSequence().associateWith { typeId ->
                optObjectList(typeId, filters).map { filter ->
                    Filter(
                        filter.optString("key"),
                        filter.optString("name"),
                        optObjectList("value", filter).map { FilterOption(it.optString("v"), it.optString("n")) },
                    )
                }
            }
        }.orEmpty(),
    )

    /** `vod_play_from` "A$$$B" names the lines of `vod_play_url` "name$url#name$url$$$…". */
    private fun video(url: String, item: JSONObject): Video {
        val names = item.optString("vod_play_from").split("$$$")
        val lines = item.optString("vod_play_url").split("$$$").mapIndexed { index, episodes ->
            PlayLine(
                names.getOrNull(index)?.takeIf(String::isNotBlank) ?: "线路${index + 1}",
                episodes.split("#").filter(String::isNotBlank).map { Episode(it.substringBefore('$'), it.substringAfter('$')) },
            )
        }.filter { it.episodes.isNotEmpty() }
        return Video(
            item.optString("vod_id"),
            item.optString("vod_name"),
            item.optString("vod_pic").let { if (it.isBlank()) it else it.resolveUrl(url) },
            item.optString("vod_remarks"),
            item.optString("vod_year"),
            item.optString("vod_area"),
            item.optString("vod_actor"),
            item.optString("vod_content"),
            lines,
        )
    }
}
