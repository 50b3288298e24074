/*
 * Opens AndroidKeyStore and creates an EC P-256 signing key under a fixed alias only if that alias
 * is absent. Repeated calls therefore reuse the same key pair. The private key stays in the key
 * store, limited to signing with SHA-256, and DeviceKeys reads the public half back.
 */
package unnamed

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.spec.ECGenParameterSpec

/** Loads this installation's EC P-256 signing key from AndroidKeyStore, creating it on first use. */
class DeviceSecrets(private val context: Context) {
    fun loadOrCreate(): DeviceKeys {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // AndroidKeyStore must be loaded, with null parameters, before containsAlias or any other
        // query.
        keyStore.load(null)
        if (!keyStore.containsAlias(ALIAS)) {
            val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")
            generator.initialize(
                KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_SIGN)
                    .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .build(),
            )
            // The returned pair is not kept here. The key store holds it under ALIAS.
            generator.generateKeyPair()
        }
        return DeviceKeys(keyStore, ALIAS)
    }

    companion object {
        /**
         * A different alias would not find the existing key, so a new key, and with it a new
         * identity, would be made.
         */
        const val ALIAS = "cinema-installation"
    }
}
