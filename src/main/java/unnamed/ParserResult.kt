package unnamed

object ParserResult {
    /** The saved subscription: its [raw] text as fetched from [url], under its [identity]. */
    @JvmStatic
    fun of(raw: String, url: String, identity: String): AppConfig =
        SubscriptionParser.parse(raw, null, url).copy(id = identity)
}
