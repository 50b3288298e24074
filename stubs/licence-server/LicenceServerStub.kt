// Stand-in for the licence server (the real one can't be had): a small HTTP server on loopback
// that speaks the client's protocol and always refuses. It issues single-use challenge nonces and
// checks each request's installation proof (nonce, path, action, body hash, key thumbprint and
// ES256 signature), then refuses: it holds no trials, knows no activation code and no binding, so
// it never issues a lease, confirmation or decision. Tests and runs start it and point the app at
// it through the app's endpoint setting (LicenseManager.applyConfig / license-endpoint-v1.json).
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigInteger
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

class LicenceServerStub : AutoCloseable {
    private class Challenge(val action: String, val bodySha256: String, val publicKey: JSONObject)

    private val challenges = ConcurrentHashMap<String, Challenge>()
    private val random = SecureRandom()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** How many requests it has had. */
    val requests = java.util.concurrent.atomic.AtomicInteger()

    /** The address to enter as the licence server. */
    val url: String get() = "http://127.0.0.1:" + server.address.port

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    override fun close() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        requests.incrementAndGet()
        val path = exchange.requestURI.path
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        if (exchange.requestMethod != "POST") return reply(exchange, 405, "METHOD_NOT_ALLOWED")
        when (path) {
            "/v1/challenges" -> {
                val request = runCatching { JSONObject(body) }.getOrNull()
                    ?: return reply(exchange, 400, "BAD_REQUEST")
                val publicKey = request.optJSONObject("public_key")
                if (request.optString("action").isBlank() || request.optString("body_sha256").isBlank() || publicKey == null) {
                    return reply(exchange, 400, "BAD_REQUEST")
                }
                val bytes = ByteArray(18).also(random::nextBytes)
                val nonce = b64(bytes)
                challenges[nonce] = Challenge(request.getString("action"), request.getString("body_sha256"), publicKey)
                send(exchange, 200, JSONObject().put("nonce", nonce))
            }
            "/v1/trials", "/v1/activations", "/v1/leases/refresh" -> {
                if (!proofValid(exchange.requestHeaders.getFirst("X-Installation-Proof"), path, body)) {
                    return reply(exchange, 401, "PROOF_INVALID")
                }
                when (path) {
                    "/v1/trials" -> reply(exchange, 403, "TRIAL_EXPIRED")
                    "/v1/activations" -> reply(exchange, 403, "CODE_INVALID")
                    else -> reply(exchange, 403, "BINDING_REVOKED")
                }
            }
            else -> reply(exchange, 404, "NOT_FOUND")
        }
    }

    private fun proofValid(proof: String?, path: String, body: String): Boolean = runCatching {
        val parts = proof!!.split('.')
        val header = JSONObject(String(unb64(parts[0]), Charsets.UTF_8))
        val claims = JSONObject(String(unb64(parts[1]), Charsets.UTF_8))
        val challenge = challenges.remove(claims.getString("nonce")) ?: return false
        val bodyHash = b64(MessageDigest.getInstance("SHA-256").digest(body.toByteArray(Charsets.UTF_8)))
        val jwk = challenge.publicKey
        val thumbprint = b64(MessageDigest.getInstance("SHA-256").digest(
            ("{\"crv\":\"P-256\",\"kty\":\"EC\",\"x\":\"" + jwk.getString("x") + "\",\"y\":\"" + jwk.getString("y") + "\"}").toByteArray(Charsets.UTF_8)))
        header.getString("alg") == "ES256" && header.getString("typ") == "cinema-proof+jwt" &&
            claims.getString("path") == path && claims.getString("method") == "POST" &&
            claims.getString("action") == challenge.action && claims.getString("aud") == url &&
            claims.getString("body_sha256") == bodyHash && challenge.bodySha256 == bodyHash &&
            claims.getString("jkt") == thumbprint &&
            Signature.getInstance("SHA256withECDSA").run {
                initVerify(publicKey(jwk))
                update((parts[0] + "." + parts[1]).toByteArray(Charsets.US_ASCII))
                verify(der(unb64(parts[2])))
            }
    }.getOrDefault(false)

    private fun publicKey(jwk: JSONObject) = KeyFactory.getInstance("EC").generatePublic(
        ECPublicKeySpec(
            ECPoint(BigInteger(1, unb64(jwk.getString("x"))), BigInteger(1, unb64(jwk.getString("y")))),
            AlgorithmParameters.getInstance("EC").apply { init(ECGenParameterSpec("secp256r1")) }.getParameterSpec(ECParameterSpec::class.java),
        ),
    )

    // r || s as a DER SEQUENCE of two INTEGERs.
    private fun der(raw: ByteArray): ByteArray {
        require(raw.size == 64)
        val r = BigInteger(1, raw.copyOfRange(0, 32)).toByteArray()
        val s = BigInteger(1, raw.copyOfRange(32, 64)).toByteArray()
        return byteArrayOf(0x30, (r.size + s.size + 4).toByte(), 0x02, r.size.toByte()) + r + byteArrayOf(0x02, s.size.toByte()) + s
    }

    private fun reply(exchange: HttpExchange, status: Int, error: String) = send(exchange, status, JSONObject().put("error", error))

    private fun send(exchange: HttpExchange, status: Int, json: JSONObject) {
        val bytes = json.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun b64(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private fun unb64(text: String): ByteArray = Base64.getUrlDecoder().decode(text)
}
