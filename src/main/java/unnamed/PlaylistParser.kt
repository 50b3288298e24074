package unnamed

object PlaylistParser {
    /**
     * A live playlist as channels of [groupName]: M3U (`#EXTINF:… group-title="g",name` then the
     * address) or TXT (`g,#genre#` starts a group, `name,url[#url2]`). Lines of one name in one
     * group join into one channel; only http addresses stay, and every channel sends [headers].
     */
    fun parse(text: String, groupName: String, contentType: String?, headers: Map<String, String>): List<ChannelInfo> {
        val m3u = text.trimStart().startsWith("#EXTM3U") || contentType.orEmpty().contains("mpegurl", ignoreCase = true)
        val channels = LinkedHashMap<Pair<String, String>, MutableList<String>>()
        var group = groupName
        var name = ""
        for (line in text.lineSequence().map(String::trim).filter(String::isNotEmpty)) {
            if (m3u) {
                when {
                    line.startsWith("#EXTINF") -> {
                        name = line.substringAfterLast(',').trim()
                        group = Regex("group-title=\"([^\"]*)\"").find(line)?.groupValues?.get(1)?.ifBlank { null } ?: groupName
                    }
                    line.startsWith("#") -> Unit
                    else -> channels.getOrPut(group to name.ifBlank { line }) { mutableListOf() } += line
                }
            } else {
                val value = line.substringAfter(',', "").trim()
                when {
                    value == "#genre#" -> group = line.substringBefore(',').trim()
                    value.isNotEmpty() -> channels.getOrPut(group to line.substringBefore(',').trim()) { mutableListOf() } += value.split('#').map(String::trim)
                }
            }
        }
        return channels.mapNotNull { (key, urls) ->
            urls.filter(String::isHttpUrl).distinct().takeIf { it.isNotEmpty() }?.let { ChannelInfo(key.second, it, key.first, headers) }
        }
    }
}
