/*
 * Turns a fetched subscription body into an AppConfig, mapping each site to a ContentSource and
 * keeping lives and flags.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

object SubscriptionParser {
    /**
     * Parses a subscription `{sites, lives, flags, spider}` fetched from [sourceUrl], which also
     * becomes its id. A site's `jar` (else the `spider`) is `url[;md5;hex]`; relative addresses
     * resolve against [sourceUrl].
     */
    fun parse(body: String, contentType: String?, sourceUrl: String): AppConfig {
        // Trimming lets surrounding whitespace pass; anything that is not a JSON object becomes a
        // user-facing error.
        val json = try {
            JSONObject(body.trim())
        } catch (e: JSONException) {
            UserErrors.fail("订阅内容不是有效的配置")
        }
        // An absent spider gives an empty string, so a site without a jar then has no jar address.
        val spider = json.optString("spider")
        val sources = optObjectList("sites", json).map { site ->
            val kind = site.optInt("type")
            // "a.jar;md5;ff" splits into a.jar, md5 and ff; "a.jar" alone gives a single part.
            val jar = site.optString("jar").ifBlank { spider }.split(";")
            // The api of type 3 stays as written, while other types resolve against sourceUrl;
            // searchable defaults to true; the hex is kept only after the "md5" marker, else
            // empty.
            ContentSource(
                site.optString("key"),
                site.optString("name"),
                kind,
                site.optString("api").let { if (kind == 3) it else it.resolveUrl(sourceUrl) },
                site.opt("ext")?.toString().orEmpty(),
                site.optInt("searchable", 1) != 0,
                jar[0].takeIf(String::isNotBlank)?.resolveUrl(sourceUrl).orEmpty(),
                jar.getOrNull(2).takeIf { jar.getOrNull(1) == "md5" }.orEmpty(),
            )
        }
        // sourceUrl fills both leading fields; the key is computed from the untrimmed body.
        return AppConfig(
            sourceUrl,
            sourceUrl,
            sources,
            optObjectList("lives", json),
            json.optJSONArray("flags")?.optStringList().orEmpty(),
            body.hashKey(),
        )
    }
}
