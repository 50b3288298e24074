package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** This address resolved against [base]; left as it is when [base] is no http address or it doesn't resolve. */
fun String.resolveUrl(base: String): String = base.toHttpUrlOrNull()?.resolve(this)?.toString() ?: this
