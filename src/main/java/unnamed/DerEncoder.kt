package unnamed

import java.math.BigInteger
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.util.Base64
import org.json.JSONObject

/** Compact JWS (ES256) verification for the licence server's tokens. */
object DerEncoder {
    /** Checks alg, typ, the signature, issuer and audience, and returns the claims; times are left to the callers. */
    @JvmStatic
    fun verifyJwt(token: String, key: PublicKey, issuer: String, type: String, audience: String): JSONObject {
        val parts = token.split('.')
        require(parts.size == 3) { "授权令牌格式错误" }
        val decoder = Base64.getUrlDecoder()
        val header = JSONObject(String(decoder.decode(parts[0]), Charsets.UTF_8))
        require(header.optString("alg") == "ES256" && header.optString("typ") == type) { "授权令牌类型错误" }
        val raw = decoder.decode(parts[2])
        require(raw.size == 64) { "授权令牌签名错误" }
        val verifier = Signature.getInstance("SHA256withECDSA")
        verifier.initVerify(key)
        verifier.update((parts[0] + "." + parts[1]).toByteArray(Charsets.US_ASCII))
        if (!verifier.verify(toDer(raw))) throw SignatureException("授权令牌签名无效")
        val claims = JSONObject(String(decoder.decode(parts[1]), Charsets.UTF_8))
        require(claims.optString("iss") == issuer && claims.optString("aud") == audience) { "授权令牌来源不匹配" }
        return claims
    }

    // r || s (32 bytes each) as a DER SEQUENCE of two INTEGERs.
    private fun toDer(raw: ByteArray): ByteArray {
        val r = BigInteger(1, raw.copyOfRange(0, 32)).toByteArray()
        val s = BigInteger(1, raw.copyOfRange(32, 64)).toByteArray()
        return byteArrayOf(0x30, (r.size + s.size + 4).toByte(), 0x02, r.size.toByte()) + r + byteArrayOf(0x02, s.size.toByte()) + s
    }
}
