package unnamed

import kotlinx.coroutines.flow.StateFlow

/** What the licence client offers the rest of the app. */
interface LicenseContract {
    val state: StateFlow<VerifyState>
    val deviceIdentity: DeviceKeys
    val fingerprint: String
    val liveConfig: StateFlow<ServerConfig>

    suspend fun refreshLicense()

    suspend fun requestLicense(type: String, input: String)

    fun ensureLicensed()

    fun isClockTampered(): Boolean

    fun createVerifier(): MetadataRepo

    fun updateUiState()

    fun getTrustedTimeSeconds(): Long
}
