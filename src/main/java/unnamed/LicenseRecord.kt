/*
 * Wraps a lease token and its JSON claims and reads each claim on every access with optString or
 * optLong, so a missing claim yields an empty string or 0 instead of an exception.
 */
package unnamed

import org.json.JSONObject

/** A verified lease: the signed token and its claims. */
class LicenseRecord(val token: String, val json: JSONObject) {
    val claims: JSONObject get() = json
    val plan: String get() = json.optString("plan")
    val licenseId: String get() = json.optString("license_id")
    val bindingId: String get() = json.optString("binding_id")
    val version: Long get() = json.optLong("license_version")
    val minVersion: Long get() = json.optLong("min_license_version")
    val validFrom: Long get() = json.optLong("nbf")
    /**
     * notBefore, expiresAt, primaryLimit and secondaryLimit are second names that return the same
     * values as the properties they read.
     */
    val notBefore: Long get() = validFrom
    val validUntil: Long get() = json.optLong("exp")
    val expiresAt: Long get() = validUntil
    val renewAt: Long get() = json.optLong("renew_at")
    val primaryLimit: Long get() = version
    val secondaryLimit: Long get() = minVersion

    fun leaseToken(): String = token
}
