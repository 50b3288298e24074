package unnamed

/** What the player opens: the media address, the request headers and the mime type when known. */
data class PlayerSource(val url: String, val headers: Map<String, String>, val mimeType: String?)
