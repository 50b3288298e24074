package unnamed

/** Digest of this exact string, as sent in body_sha256. */
fun String.sha256(): String = sha256B64(this)
