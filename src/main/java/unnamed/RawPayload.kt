package unnamed

/**
 * One HTTP answer: [url] is the final address after redirects, [body] the bytes read (also read as
 * [bytes]), [contentType] the Content-Type header, if any.
 */
class RawPayload(val url: String, val body: ByteArray, val contentType: String?) {
    val bytes: ByteArray get() = body
}
