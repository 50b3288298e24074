package unnamed

import androidx.compose.runtime.Composer

/** The key-hash setter of an inlined layout (see [KeyHashes]). */
object NodeKeys {
    @JvmStatic fun setCompositeKey(hash: Int, c: Composer, setter: (Any, Int) -> Unit, composer: Composer) = KeyHashes.update(hash, c, setter, composer)
}
