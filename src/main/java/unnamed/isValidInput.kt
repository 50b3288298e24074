package unnamed

/** A subscription address the import accepts: an http(s) URL. */
fun StateFactory.isValidInput(text: String): Boolean = text.isHttpUrl()
