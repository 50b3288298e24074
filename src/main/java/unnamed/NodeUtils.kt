package unnamed

import androidx.compose.runtime.Composer

/** The key-hash setter of an inlined layout (see [KeyHashes]); also a string concatenation. */
object NodeUtils {
    @JvmStatic fun applyKeyHash(hash: Int, c: Composer, setter: (Any, Int) -> Unit, composer: Composer) = KeyHashes.update(hash, c, setter, composer)

    /** String concatenation (see [Joiner]). */
    @JvmStatic fun concat(a: Any?, b: Any?) = Joiner.join2(a, b)
}
