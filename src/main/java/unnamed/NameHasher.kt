package unnamed

import java.security.MessageDigest

object NameHasher {
    /** Lowercase hex SHA-256 of the UTF-8 text. */
    @JvmStatic
    fun hash(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)).joinToString("", transform = HexByteFormatter(8))
}
