package unnamed

object ListUtils {
    @JvmStatic
    fun hashNonce(nonce: String): String = sha256B64(nonce)
}
