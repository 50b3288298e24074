package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** True for a well-formed http or https address. */
fun String.isHttpUrl(): Boolean = toHttpUrlOrNull() != null
