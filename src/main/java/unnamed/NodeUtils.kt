package unnamed

import androidx.compose.runtime.Composer

/** The key-hash setter of an inlined layout (see [KeyHashes]). */
object NodeUtils {
    @JvmStatic fun applyKeyHash(hash: Int, c: Composer, setter: (Any, Int) -> Unit, composer: Composer) = KeyHashes.update(hash, c, setter, composer)
}
