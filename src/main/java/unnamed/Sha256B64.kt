package unnamed

import java.security.MessageDigest
import java.util.Base64

/** base64url (no padding) of the SHA-256 of the UTF-8 text. */
fun sha256B64(text: String): String =
    Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)))
