package unnamed

/** A refusal from the licence server: HTTP status, error code, the challenge nonce and a signed decision token if any. */
class BindingException(val status: Int, val errorCode: String, val nonce: String = "", val licenseId: String = "") : Exception(errorCode) {
    val code: String get() = errorCode
}
