// Stand-in for the device's AndroidKeyStore under Robolectric (the JVM has no such provider).
// The host's part: tests and the start runner call AndroidKeyStoreStub.install() before the app
// runs. Keys live in memory for the process; private keys never leave the store.
package stubs

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.ECGenParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration

object AndroidKeyStoreStub {
    private val entries = Collections.synchronizedMap(LinkedHashMap<String, KeyPair>())

    /** Registers the "AndroidKeyStore" provider (KeyStore and EC KeyPairGenerator) once. */
    @JvmStatic
    fun install() {
        if (Security.getProvider("AndroidKeyStore") != null) return
        Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore stand-in") {
            init {
                putService(object : Service(this, "KeyStore", "AndroidKeyStore", Store::class.java.name, null, null) {
                    override fun newInstance(constructorParameter: Any?): Any = Store()
                })
                putService(object : Service(this, "KeyPairGenerator", "EC", Generator::class.java.name, null, null) {
                    override fun newInstance(constructorParameter: Any?): Any = Generator()
                })
            }
        })
    }

    /** A certificate that only carries the public key, as AndroidKeyStore's self-signed one does. */
    class KeyCertificate(private val key: PublicKey) : Certificate("X.509") {
        override fun getEncoded(): ByteArray = key.encoded
        /**
         * Both verify overloads accept any key and never throw, whereas a real X.509 certificate
         * checks its signature and throws SignatureException on a mismatch.
         */
        override fun verify(key: PublicKey?) = Unit
        override fun verify(key: PublicKey?, sigProvider: String?) = Unit
        override fun toString(): String = "KeyCertificate($key)"
        override fun getPublicKey(): PublicKey = key
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = entries[alias]?.private
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = engineGetCertificate(alias)?.let { arrayOf(it) }
        override fun engineGetCertificate(alias: String): Certificate? = entries[alias]?.let { KeyCertificate(it.public) }
        /**
         * Every entry reports the epoch, Date(0), as its creation date in this stub, whereas
         * AndroidKeyStore reports when the entry was stored.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (entries.containsKey(alias)) Date(0) else null
        /**
         * Importing a key throws here, unlike AndroidKeyStore, which accepts imported keys through
         * setEntry with KeyProtection.
         */
        override fun engineSetKeyEntry(alias: String, key: Key?, password: CharArray?, chain: Array<out Certificate>?) = throw UnsupportedOperationException("keys are generated inside the store")
        override fun engineSetKeyEntry(alias: String, key: ByteArray?, chain: Array<out Certificate>?) = throw UnsupportedOperationException("keys are generated inside the store")
        /**
         * Trusted certificate entries throw here, unlike AndroidKeyStore, which stores them.
         */
        override fun engineSetCertificateEntry(alias: String, cert: Certificate?) = throw UnsupportedOperationException("keys are generated inside the store")
        override fun engineDeleteEntry(alias: String) {
            entries.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(entries.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = entries.containsKey(alias)
        override fun engineSize(): Int = entries.size
        override fun engineIsKeyEntry(alias: String): Boolean = entries.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate?): String? = entries.entries.firstOrNull { it.value.public == cert?.publicKey }?.key
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    /** Generates the key described by a KeyGenParameterSpec and keeps it under the spec's alias. */
    class Generator : KeyPairGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        override fun initialize(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("use KeyGenParameterSpec")

        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
        }

        override fun generateKeyPair(): KeyPair {
            val spec = checkNotNull(spec) { "not initialized" }
            val generator = KeyPairGenerator.getInstance("EC")
            generator.initialize(spec.algorithmParameterSpec ?: ECGenParameterSpec("secp256r1"))
            val pair = generator.generateKeyPair()
            entries[spec.keystoreAlias] = pair
            return pair
        }
    }
}
