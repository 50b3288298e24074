package unnamed

/** A plugin jar to fetch: its URL and the expected MD5 (hex, or blank when not given). */
data class ZipArchive(val url: String, val md5: String)
