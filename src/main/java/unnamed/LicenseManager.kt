/*
 * Keeps this device's licence lease in step with a licence server and decides whether the app may
 * be used. Requests go through requestLicense, which works under the mutex. It asks
 * DeviceBindingClient for a lease, checks it with a MetadataRepo built from the live ServerConfig,
 * and replaces the `stored` JSON snapshot, which is written atomically to licenseFile.
 * refreshState or updateUiState rebuild the state flow from `license` and `stored`, and
 * ensureLicensed reads that state to allow or refuse use. Every locked operation first awaits
 * `loaded`, and a changed server config clears the lease fields and resets the retry schedule.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import android.provider.Settings
import android.util.AtomicFile
import androidx.core.util.readText
import androidx.core.util.writeText
import java.io.File
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.random.Random
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Both file names are fixed under filesDir, so separate instances for one app read and write the
 * same two files while each holds its own mutex.
 */
class LicenseManager(
    context: Context,
    val config: ServerConfig,
) : LicenseContract {
    /**
     * Only the application context is kept, because the scope below outlives any Activity.
     */
    private val context = context.applicationContext
    /**
     * SupervisorJob keeps a failure in one launched child, such as the applyConfig call, from
     * cancelling the LicenseCheck loop.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * The mutex serialises applyConfig and requestLicense. ensureLicensed, refreshState and the
     * alias getters read the fields without it.
     */
    val mutex = Mutex()
    /**
     * requestLicense and refreshState update this with compareAndSet loops so concurrent field
     * changes are not lost; updateUiState replaces the value outright.
     */
    val stateFlow = MutableStateFlow(VerifyState())
    override val state: StateFlow<VerifyState> = stateFlow.asStateFlow()
    /**
     * The first access loads or creates the keys through DeviceSecrets, on whichever thread
     * touches it first.
     */
    override val deviceIdentity: DeviceKeys by lazy {
        DeviceSecrets(this.context).loadOrCreate()
    }
    override val fingerprint: String by lazy { buildFingerprint(this.context).raw }
    /**
     * It starts as the constructor config; applyConfig replaces it with config.forKey(override).
     */
    private val configFlow = MutableStateFlow(config)
    override val liveConfig: StateFlow<ServerConfig> = configFlow.asStateFlow()
    /**
     * Holds the `stored` JSON plus a trailing newline; AtomicFile keeps the previous contents if a
     * write fails partway.
     */
    val licenseFile = AtomicFile(File(this.context.filesDir, "license-v1.json"))
    /**
     * Holds the raw override string last accepted by applyConfig; it is re-applied at startup.
     */
    private val endpointFile = AtomicFile(File(this.context.filesDir, "license-endpoint-v1.json"))
    /**
     * Cached across requests and set to null on a config change, so the next request builds a
     * client for the new config.
     */
    private var apiClient: DeviceBindingClient? = null

    /**
     * It is always replaced with a new object rather than edited in place, so unlocked readers see
     * either the old or the new snapshot.
     */
    @Volatile
    var stored = JSONObject()

    @Volatile
    var license: LicenseRecord? = null
    /**
     * A time in the elapsedRealtime milliseconds base; 0 means a check is due now.
     */
    var nextRetryAt: Long = 0L
    /**
     * Capped at 8 and used as the shift count for the retry backoff.
     */
    private var failCount: Int = 0

    // Completed by the startup coroutine; requests wait for it before taking the lock.
    val loaded = CompletableDeferred<Unit>()

    /**
     * LicenseCheck is launched before applyConfig runs. applyConfig awaits `loaded`, which
     * LicenseCheck completes, so the reverse order would leave this coroutine waiting forever.
     */
    init {
        scope.launch {
            val override =
                withContext(Dispatchers.IO) {
                    // A missing, unreadable or blank file counts as no override.
                    runCatching { endpointFile.readText() }.getOrNull()?.takeIf { it.isNotBlank() }
                }
            // LicenseCheck loads the stored licence, completes loaded (applyConfig awaits it) and
            // keeps re-checking.
            launch { LicenseCheck(this@LicenseManager).run(this) }
            if (override != null) {
                try {
                    applyConfig(override)
                } catch (_: Exception) {
                    // Any failure applying the saved override deletes it, so the next start falls
                    // back to the constructor config.
                    withContext(Dispatchers.IO) { endpointFile.delete() }
                }
            }
        }
    }

    // Other names callers use for the members above.
    val device: DeviceKeys get() = deviceIdentity
    /**
     * Setting this only swaps the snapshot; nothing is written until persistState runs.
     */
    var storedState: JSONObject
        get() = stored
        set(value) { stored = value }
    val ready: CompletableDeferred<Unit> get() = loaded
    val nextCheckAt: Long get() = nextRetryAt

    suspend fun refresh() = refreshLicense()

    fun verify() = ensureLicensed()

    /**
     * A null address becomes an empty string and is passed to config.forKey unchanged.
     */
    suspend fun saveAddress(address: String?) = applyConfig(address.orEmpty())

    suspend fun applyConfig(override: String) {
        val next = config.forKey(override)
        loaded.await()
        mutex.withLock {
            // An unchanged config returns early inside the lock, which also skips rewriting
            // endpointFile.
            if (next == liveConfig.value) return
            license = null
            // Drops the lease, the clock anchors and the pending request key, but keeps
            // binding_id, identity and denied.
            stored =
                JSONObject(stored.toString()).apply {
                    listOf(
                        "lease",
                        "trusted_at",
                        "elapsed",
                        "wall",
                        "boot",
                        "pending_hash",
                        "pending_key",
                    ).forEach(::remove)
                }
            updateUiState()
            persistState()
            // The endpoint is saved only after the cleared state has been persisted.
            withContext(Dispatchers.IO) { endpointFile.writeText(override) }
            configFlow.value = next
            apiClient = null
            failCount = 0
            nextRetryAt = 0L
        }
        // This runs after the lock is released, because refreshLicense takes the same mutex and
        // Mutex is not reentrant.
        if (stored.optString("binding_id").isNotBlank() &&
            stored.optString("denied").isBlank()
        ) {
            refreshLicense()
        }
    }

    override suspend fun refreshLicense() {
        requestLicense("refresh", "")
    }

    override suspend fun requestLicense(
        type: String,
        input: String,
    ) {
        loaded.await()
        mutex.withLock {
            val cfg = liveConfig.value
            // These early returns leave the state untouched: no valid config, a refresh with no
            // binding, or a trial request while a paid licence is held.
            if (!cfg.isValid) return
            if (type == "refresh" && stored.optString("binding_id").isBlank()) return
            if (type == "trial" && license?.plan == "paid") return
            while (true) {
                val current = stateFlow.value
                if (stateFlow.compareAndSet(current, current.copy(busy = true, error = ""))) break
            }
            try {
                // A retry of the same type and input reuses the stored pending_key. For example, a
                // second "activate" with the same code after a crash sends the same request key.
                // The key is persisted before the network call, so it survives process death.
                val pendingHash = sha256B64(type + ":" + input)
                val requestKey =
                    if (stored.optString("pending_hash") == pendingHash) {
                        stored.getString("pending_key")
                    } else {
                        UUID.randomUUID().toString()
                    }
                stored =
                    JSONObject(stored.toString())
                        .put("pending_hash", pendingHash)
                        .put("pending_key", requestKey)
                persistState()
                val api = apiClient ?: DeviceBindingClient(liveConfig.value, deviceIdentity, fingerprint).also { apiClient = it }
                val raw =
                    api.requestLease(
                        type,
                        stored.optString("binding_id"),
                        input,
                        requestKey,
                    )
                // If the coroutine was cancelled during the network call, it stops here before
                // anything is parsed or persisted.
                currentCoroutineContext().ensureActive()
                // Parses the lease, then checks the confirmation against the request nonce. The
                // returned trustedAt becomes the trusted_at anchor.
                val nextLicense = createVerifier().parseLicense(raw.getString("lease"))
                val trustedAt =
                    createVerifier().verifyConfirmation(
                        raw.getString("confirmation"),
                        raw.getString("_request_nonce"),
                        nextLicense,
                    )
                val current = license
                // A refresh made while a licence is held must return the same binding.
                require(type != "refresh" || current == null || nextLicense.bindingId == stored.optString("binding_id"))
                // A lease for the same licence id may not go backwards. With current version 5 and
                // minVersion 3, a new 5/3 passes but 4/3 throws.
                require(
                    current == null ||
                        nextLicense.licenseId != current.licenseId ||
                        (nextLicense.version >= current.version && nextLicense.minVersion >= current.minVersion),
                )
                // Once a denial is recorded, only an "activate" request can replace it. This
                // failure is not a BindingException, so it gets the generic message below.
                require(stored.optString("denied").isBlank() || type == "activate") { "请重新激活授权" }
                // The snapshot is rebuilt from scratch, which drops the pending_* and denied
                // entries. It records trusted_at with the elapsed, wall-clock and boot-count
                // anchors that getTrustedTimeSeconds uses.
                stored =
                    JSONObject()
                        .put("lease", nextLicense.leaseToken())
                        .put("identity", deviceIdentity.deviceId())
                        .put("binding_id", nextLicense.bindingId)
                        .put("trusted_at", trustedAt)
                        .put("elapsed", SystemClock.elapsedRealtime())
                        .put("wall", System.currentTimeMillis())
                        .put("boot", Settings.Global.getInt(context.contentResolver, Settings.Global.BOOT_COUNT, -1))
                persistState()
                license = nextLicense
                failCount = 0
                // The next check comes 21,600,000 ms (6 h) later for a trial and 86,400,000 ms (24
                // h) later otherwise.
                nextRetryAt =
                    SystemClock.elapsedRealtime() +
                    if (nextLicense.plan == "trial") 6 * 3_600_000L else 24 * 3_600_000L
                refreshState()
            } catch (error: CancellationException) {
                // Cancellation is rethrown so it does not count as a failure; the finally block
                // still clears busy.
                throw error
            } catch (error: Exception) {
                // A refused refresh may carry a signed decision that the license was withdrawn.
                var denialRecorded = false
                // A denial is considered only for a refresh while a licence is held and the server
                // error carries a licenseId.
                if (error is BindingException &&
                    error.licenseId.isNotBlank() &&
                    type == "refresh" &&
                    license != null
                ) {
                    // Any failure here, including a null decision at the `!!`, a mismatched
                    // licence id or an older version, leaves the denial unrecorded and falls
                    // through to the code-based message.
                    runCatching {
                        val decision =
                            createVerifier().verifyDecision(
                                error.licenseId,
                                error.nonce,
                                stored.getString("binding_id"),
                                getTrustedTimeSeconds(),
                            )!!
                        check(decision.getString("license_id") == license!!.licenseId)
                        val version = decision.getLong("license_version")
                        check(version >= license!!.version)
                        stored =
                            JSONObject(stored.toString())
                                .put("denied", decision.getString("status"))
                        persistState()
                        denialRecorded = true
                    }
                }
                // Once a denial is recorded, refreshState yields the revoked or expired message,
                // and that message is reused below.
                refreshState()
                val stateMessage =
                    if (denialRecorded) {
                        stateFlow.value.message
                    } else {
                        // Errors that are not a BindingException, or that carry an unknown code,
                        // get the network message.
                        when ((error as? BindingException)?.code) {
                            "CODE_INVALID" -> "激活码无效，请核对后重试"
                            "CODE_EXPIRED" -> "激活码已过期，请凭原订单联系卖家补发"
                            "DEVICE_LIMIT" -> "设备名额已用完，换机请联系卖家"
                            "LICENSE_REVOKED", "BINDING_REVOKED" -> "该授权不可用，请凭原订单联系卖家"
                            "TRIAL_EXPIRED" -> "试用已结束，可输入购买的激活码"
                            "TRIAL_DEVICE_MISMATCH" -> "试用设备信息不匹配，请输入激活码或联系卖家"
                            "TRIAL_DEVICE_REQUIRED" -> "无法识别试用设备，请更新客户端或输入激活码"
                            "PLATFORM_NOT_ALLOWED" -> "该激活码不支持 Android"
                            "RATE_LIMITED" -> "操作较频繁，请稍后重试"
                            else -> "暂时无法验证授权，请检查网络后重试"
                        }
                    }
                while (true) {
                    val current = stateFlow.value
                    if (stateFlow.compareAndSet(current, current.copy(error = stateMessage))) break
                }
                // Backoff is 30,000 ms shifted by failCount: the first failure waits 60,000 ms,
                // and the eighth or later waits 7,680,000 ms, under the 6 h cap. Up to 15 s of
                // random jitter is added.
                failCount = (failCount + 1).coerceAtMost(8)
                val base = 30_000L shl failCount
                nextRetryAt =
                    SystemClock.elapsedRealtime() +
                    base.coerceAtMost(6 * 3_600_000L) +
                    Random.nextLong(15_000L)
            } finally {
                // busy is cleared on every exit path, including cancellation.
                while (true) {
                    val current = stateFlow.value
                    if (stateFlow.compareAndSet(current, current.copy(busy = false))) break
                }
            }
        }
    }

    /**
     * Use is allowed only when the state says licensed, a licence is held, no denial is stored,
     * the clock is not judged tampered, and trusted time lies in [validFrom, validUntil).
     * Otherwise the state is recomputed and its message is thrown.
     */
    override fun ensureLicensed() {
        val trusted = license
        if (state.value.licensed && trusted != null) {
            if (stored.optString("denied").isBlank() && !isClockTampered()) {
                val now = getTrustedTimeSeconds()
                if (trusted.validFrom <= now && now < trusted.validUntil) {
                    return
                }
            }
        }
        refreshState()
        throw LicenseException(state.value.message!!)
    }

    // After a reboot the wall clock is the only reference, so a clock set far behind the last one counts as tampering.
    override fun isClockTampered(): Boolean {
        val t = readTimestamps()
        val currentTime = System.currentTimeMillis()
        val currentBootCount = Settings.Global.getInt(context.contentResolver, Settings.Global.BOOT_COUNT, -1)
        // All three conditions must hold. For example, last wall time 1,000,000,000 ms and now
        // 999,600,000 ms after a reboot gives 999,900,000 < 1,000,000,000, so it is tampered.
        return t.lastWallTime > 0 &&
            t.bootCount != currentBootCount &&
            currentTime + 5 * 60_000 < t.lastWallTime
    }

    /**
     * A new verifier is built on each call from the live config. The key is Base64-decoded X.509
     * EC bytes, and a malformed key throws here.
     */
    override fun createVerifier(): MetadataRepo {
        val cfg = liveConfig.value
        val identity = deviceIdentity.deviceId()
        return MetadataRepo().apply {
            deviceId = identity
            publicKey =
                KeyFactory
                    .getInstance("EC")
                    .generatePublic(
                        X509EncodedKeySpec(Base64.getDecoder().decode(cfg.publicKey)),
                    )
            endpoint = cfg.endpoint.trimEnd('/')
            appId = cfg.appId
        }
    }

    /**
     * On a write error, failWrite keeps the previous file. The rethrown exception is caught by
     * runCatching, so callers never see it.
     */
    suspend fun persistState() {
        withContext(Dispatchers.IO) {
            licenseFile.runCatching {
                val output = startWrite()
                try {
                    output.write((stored.toString() + "\n").toByteArray())
                    finishWrite(output)
                } catch (error: Exception) {
                    failWrite(output)
                    throw error
                }
            }
        }
    }

    /**
     * Replaces the whole state with one built only from denied, binding_id and the device id,
     * without any lease fields.
     */
    override fun updateUiState() {
        val denied = stored.optString("denied")
        stateFlow.value =
            VerifyState(
                reason =
                    when {
                        denied in setOf("LICENSE_REVOKED", "BINDING_REVOKED") -> "revoked"
                        else -> "needs_online"
                    },
                message =
                    if (denied.isNotBlank()) {
                        "授权不可用，请凭原订单联系卖家"
                    } else {
                        "请联网验证授权，或输入激活码"
                    },
                bindingId = stored.optString("binding_id"),
                identity = deviceIdentity.deviceId().take(12),
            )
    }

    /**
     * Missing keys read as 0. The boot count defaults to -2, so it never matches the -1 that the
     * BOOT_COUNT lookup returns when the setting is missing.
     */
    private fun readTimestamps(): TrustTimestamps =
        TrustTimestamps(
            trustedAt = stored.optLong("trusted_at"),
            bootElapsed = stored.optLong("elapsed"),
            lastWallTime = stored.optLong("wall"),
            bootCount = stored.optInt("boot", -2),
        )

    override fun getTrustedTimeSeconds(): Long {
        // Without a trusted anchor, the device clock is used.
        if (stored.optLong("trusted_at") <= 0) return System.currentTimeMillis() / 1000
        val timestamps = readTimestamps()
        val currentElapsed = SystemClock.elapsedRealtime()
        val currentWall = System.currentTimeMillis()
        val currentBoot = Settings.Global.getInt(context.contentResolver, Settings.Global.BOOT_COUNT, -1)
        // Within the same boot, time is measured from elapsedRealtime. For example, trustedAt
        // 1,000 s with anchor 50,000 ms and now 170,000 ms gives 1,120. After a reboot, the
        // wall-clock delta is used, clamped at 0.
        val elapsedDelta =
            if (timestamps.bootCount == currentBoot && currentElapsed >= timestamps.bootElapsed) {
                (currentElapsed - timestamps.bootElapsed) / 1000
            } else {
                ((currentWall - timestamps.lastWallTime) / 1000).coerceAtLeast(0)
            }
        return timestamps.trustedAt + elapsedDelta
    }

    fun refreshState() {
        // Without a loaded licence, the state is left as it is.
        val loaded = license ?: return
        val denied = stored.optString("denied")
        val now = getTrustedTimeSeconds()
        val active =
            denied.isBlank() &&
                !isClockTampered() &&
                loaded.validFrom <= now &&
                now < loaded.validUntil
        val nextState =
            when {
                denied in setOf("LICENSE_REVOKED", "BINDING_REVOKED") -> "revoked"
                denied.isNotBlank() -> "expired"
                active -> if (loaded.plan == "trial") "trial" else "licensed"
                loaded.plan != "trial" -> "needs_online"
                now < loaded.json.optLong("license_expires_at", Long.MAX_VALUE) -> "needs_online"
                else -> "expired"
            }
        val message =
            when (nextState) {
                "trial" -> "试用中"
                "licensed" -> "已激活 · 买断授权"
                "needs_online" ->
                    if (loaded.plan == "paid" && loaded.json.isNull("license_expires_at")) {
                        "买断授权待验证，请联网后继续使用"
                    } else {
                        "请联网验证授权后继续播放"
                    }
                "revoked" -> "授权已撤销，请凭原订单联系卖家"
                else -> "使用期限已结束，可输入购买的激活码"
            }
        // The copy arguments are positional, so they follow VerifyState's constructor order, and
        // reordering its fields changes what is written here.
        while (true) {
            val current = stateFlow.value
            if (stateFlow.compareAndSet(
                    current,
                    current.copy(
                        nextState,
                        active,
                        false,
                        message,
                        loaded.licenseId,
                        loaded.bindingId,
                        deviceIdentity.deviceId().take(12),
                        loaded.validUntil,
                        loaded.json.let { if (it.isNull("license_expires_at")) null else it.getLong("license_expires_at") },
                        stored.optLong("trusted_at"),
                    ),
                )
            ) {
                break
            }
        }
    }
}
