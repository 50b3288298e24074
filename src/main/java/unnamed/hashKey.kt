package unnamed

import java.security.MessageDigest

/** The SHA-256 of this text (UTF-8) as 64 lowercase hex digits. */
fun String.hashKey(): String =
    MessageDigest.getInstance("SHA-256").digest(toByteArray()).joinToString("") { "%02x".format(it) }
