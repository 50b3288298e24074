package unnamed

import java.security.MessageDigest

object KeyEncoder {
    /** The SHA-256 digest of the text's UTF-8 bytes, as 64 lowercase hex digits. */
    @JvmStatic
    fun encode(text: String): String {
        return MessageDigest.getInstance("SHA-256").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }
}
