package unnamed

/** The SHA-256 of this text (UTF-8) as 64 lowercase hex digits. */
fun String.hashKey(): String = KeyEncoder.encode(this)
