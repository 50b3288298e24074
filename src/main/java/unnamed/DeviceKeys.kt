/*
 * Reads the installation's public key from the key store on every access and derives its JWK and
 * thumbprint. deviceId and identity both return that thumbprint, so they change only when the
 * stored key does.
 */
package unnamed

import java.security.KeyStore
import java.security.interfaces.ECPublicKey
import java.util.Base64
import org.json.JSONObject

/** This installation's signing key in AndroidKeyStore, and its public JWK and RFC 7638 thumbprint. */
class DeviceKeys(val keyStore: KeyStore, val alias: String) {
    val publicKeyJwk: JSONObject
        get() {
            val key = keyStore.getCertificate(alias).publicKey as ECPublicKey
            return JSONObject().put("kty", "EC").put("crv", "P-256")
                .put("x", coordinate(key.w.affineX.toByteArray())).put("y", coordinate(key.w.affineY.toByteArray()))
        }

    fun jwkThumbprint(): String {
        val jwk = publicKeyJwk
        // The thumbprint input is built by hand, with members in lexicographic order and no
        // whitespace, so it does not depend on JSONObject's key order.
        return sha256B64("{\"crv\":\"P-256\",\"kty\":\"EC\",\"x\":\"" + jwk.getString("x") + "\",\"y\":\"" + jwk.getString("y") + "\"}")
    }

    fun deviceId(): String = jwkThumbprint()

    fun identity(): String = deviceId()

    private fun coordinate(bytes: ByteArray): String {
        // BigInteger.toByteArray is signed, so it may return 33 bytes with a leading zero, or
        // fewer than 32. Trimming and left-padding always give exactly 32 bytes.
        val fixed = ByteArray(32)
        val trimmed = bytes.takeLast(32).toByteArray()
        trimmed.copyInto(fixed, 32 - trimmed.size)
        return Base64.getUrlEncoder().withoutPadding().encodeToString(fixed)
    }
}
