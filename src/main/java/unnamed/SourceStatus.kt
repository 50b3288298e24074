package unnamed

/** The last thing seen of a source: whether it worked, and the message shown for it. */
data class SourceStatus(val ok: Boolean, val text: String)
