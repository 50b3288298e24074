package unnamed

object ListUtils {
    /** A fresh CompletableDeferred (the SuspendingRequest copy of it). */
    @JvmStatic
    fun create(): SuspendingRequest = SuspendingRequest(true)

    @JvmStatic
    fun hashNonce(nonce: String): String = sha256B64(nonce)
}
