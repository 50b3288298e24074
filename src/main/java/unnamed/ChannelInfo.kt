package unnamed

/** A live channel: its name, its http addresses in order, its group and the headers its requests send. */
data class ChannelInfo(val name: String, val urls: List<String>, val group: String, val headers: Map<String, String>) {
    /** The line shown under the name in the channel list. */
    val description: String get() = group
}
