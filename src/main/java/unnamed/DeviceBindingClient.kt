/*
 * Obtains a lease from a licensing server by proving possession of a device key. requestLease
 * builds the JSON body for trial, activation or refresh. It then posts a challenge carrying the
 * body hash and public key, and signs a JWT-style proof binding the returned nonce, path and body
 * hash. Finally it posts the body with that proof header. postJson adapts OkHttp's callback API to
 * a suspending call, and signJwt signs with the keystore key, converting the DER signature to JWS
 * form.
 */
package unnamed

import android.os.Build
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.text.Charsets
import java.io.IOException
import java.security.PrivateKey
import java.security.Signature
import java.util.Base64
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

class DeviceBindingClient(
    server: ServerConfig,
    private val keys: DeviceKeys,
    private val trialDeviceId: String?,
) {
    private val baseUrl = server.baseUrl()
    /**
     * Redirects are not followed, so a 3xx reply reaches onResponse as a non-successful response
     * instead of triggering a second request.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .callTimeout(20, TimeUnit.SECONDS)
        .followRedirects(false)
        .followSslRedirects(false)
        .build()

    suspend fun requestLease(mode: String, bindingId: String?, activationCode: String, requestId: String): JSONObject {
        // Only "trial" and "activate" are matched; every other mode value goes to the refresh
        // endpoint.
        val path = when (mode) {
            "trial" -> "/v1/trials"
            "activate" -> "/v1/activations"
            else -> "/v1/leases/refresh"
        }
        // The body is serialized once so the exact string hashed into the challenge and the proof
        // is the one posted.
        val body = JSONObject().apply {
            if (mode == "refresh") {
                put("binding_id", bindingId)
            } else {
                put("platform", "android")
                put("device_name", "${Build.MANUFACTURER} ${Build.MODEL}")
                put("idempotency_key", requestId)
                // Only activation sends the code, trimmed of surrounding whitespace.
                if (mode == "activate") put("code", activationCode.trim())
            }
            // Sent in every mode whenever a trial device id was supplied.
            trialDeviceId?.let { put("trial_device_id", it) }
        }.toString()

        val challengeRequest = JSONObject().apply {
            put("action", mode)
            put("body_sha256", body.sha256())
            put("public_key", keys.publicKeyJwk)
        }.toString()
        // The challenge call carries no proof header; getString throws JSONException if the reply
        // lacks a nonce.
        val challenge = postJson("/v1/challenges", challengeRequest, null)
        val nonce = challenge.getString("nonce")
        // The claims tie the proof to this server, nonce, action, endpoint, method, body hash and
        // key thumbprint.
        val claims = JSONObject().apply {
            put("aud", baseUrl)
            put("nonce", nonce)
            put("action", mode)
            put("path", path)
            put("method", "POST")
            put("body_sha256", body.sha256())
            put("jkt", keys.jwkThumbprint())
        }
        val proof = signJwt(claims)
        // A success reply gains the nonce under "_request_nonce"; a BindingException is rebuilt
        // with the same status, code and licenseId but this nonce attached.
        return try {
            postJson(path, body, proof).put("_request_nonce", nonce)
        } catch (error: BindingException) {
            throw BindingException(error.status, error.errorCode, nonce, error.licenseId)
        }
    }

    private suspend fun postJson(path: String, body: String, installationProof: String?) =
        suspendCancellableCoroutine { continuation ->
            val request = Request.Builder()
                .url("$baseUrl$path")
                .post(body.toRequestBody("application/json; charset=utf-8".toMediaType()))
                .apply { if (installationProof != null) header("X-Installation-Proof", installationProof) }
                .build()
            val call = client.newCall(request)
            // Coroutine cancellation cancels the HTTP call, and both callbacks return early so a
            // cancelled continuation is not resumed.
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (continuation.isCancelled) return
                    // Every IOException becomes status 503 "network_unavailable"; the original
                    // exception is dropped.
                    continuation.resumeWithException(BindingException(503, "network_unavailable"))
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        val responseText = response.body!!.string()
                        // The body is parsed before the status check, so a non-JSON reply fails
                        // with JSONException rather than BindingException.
                        val json = JSONObject(responseText)
                        if (!response.isSuccessful)
                            // The empty third argument is the nonce slot, which requestLease
                            // refills.
                            throw BindingException(response.code, json.optString("error", "request"), "", json.optString("decision"))
                        continuation.resume(json)
                    } catch (error: Exception) {
                        if (continuation.isCancelled) return
                        continuation.resumeWithException(error)
                    } finally {
                        // Closing in finally releases the response on success, error and early
                        // return alike.
                        response.close()
                    }
                }
            })
        }

    private fun signJwt(claims: JSONObject): String {
        // Builds a compact JWS: base64url header and claims joined by dots, signed over their
        // ASCII bytes.
        val header = """{"alg":"ES256","typ":"cinema-proof+jwt"}"""
        val payload = StringUtils.concat(
            Base64.getUrlEncoder().withoutPadding().encodeToString(header.toByteArray(Charsets.UTF_8)),
            ".",
            Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toString().toByteArray(Charsets.UTF_8)),
        )
        val signer = Signature.getInstance("SHA256withECDSA")
        signer.initSign(keys.keyStore.getKey(keys.alias, null) as PrivateKey)
        signer.update(payload.toByteArray(Charsets.US_ASCII))
        return StringUtils.concat(
            payload,
            ".",
            Base64.getUrlEncoder().withoutPadding()
            .encodeToString(derSignatureToIeeeP1363(signer.sign()))
        )
    }

    // Converts a DER-encoded ECDSA signature into the fixed-size r || s form used by JWS.
    private fun derSignatureToIeeeP1363(der: ByteArray): ByteArray {
        // Requires a DER SEQUENCE whose single length byte equals the remaining byte count.
        require(der.size in 8..72 && der[0] == 0x30.toByte() && (der[1].toInt() and 0xff) == der.size - 2)
        var offset = 2
        fun integer(): ByteArray {
            require(der[offset++] == 0x02.toByte())
            val length = der[offset++].toInt() and 0xff
            var bytes = der.copyOfRange(offset, offset + length)
            offset += length
            // Drops DER's sign-padding zeros, e.g. a 33-byte r starting 0x00 becomes 32 bytes;
            // shorter values are left-padded with zeros to 32, so output is always 64 bytes.
            while (bytes.size > 32 && bytes[0] == 0.toByte()) bytes = bytes.copyOfRange(1, bytes.size)
            require(bytes.size <= 32)
            return ByteArray(32 - bytes.size) + bytes
        }
        val signature = integer() + integer()
        // Rejects trailing bytes after the two integers.
        require(offset == der.size)
        return signature
    }

}
