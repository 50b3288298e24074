/*
 * Holds the licence state as one immutable data class whose defaults describe the initial state:
 * loading, unlicensed and not busy. The read-only aliases give other names for the same fields, so
 * changes go through copy of the primary properties.
 */
package unnamed

/** The licence state shown by the UI and checked before playback. */
data class VerifyState(
    val reason: String = "loading",
    val licensed: Boolean = false,
    val busy: Boolean = false,
    val message: String = "",
    val licenseId: String = "",
    val bindingId: String = "",
    val identity: String = "",
    val validUntil: Long = 0L,
    val licenseExpiresAt: Long? = null,
    val trustedAt: Long = 0L,
    val error: String = "",
) {
    /**
     * Several aliases share one field: state and status both return reason, and isActivated,
     * verified and online all return licensed, so they cannot disagree.
     */
    val state: String get() = reason
    val status: String get() = reason
    val isActivated: Boolean get() = licensed
    val verified: Boolean get() = licensed
    val online: Boolean get() = licensed
    val isLoading: Boolean get() = busy
    val title: String get() = message
    val result: String get() = licenseId
    val notice: String get() = bindingId
    val fingerprint: String get() = identity
    val offlineValidUntil: Long get() = validUntil
    val expiresAt: Long? get() = licenseExpiresAt
    val errorMessage: String get() = error
}
