package unnamed

import androidx.compose.runtime.Composer

/** The key-hash setter of an inlined layout (see [NodeUpdater]). */
object KeyHashes {
    @JvmStatic fun update(hash: Int, c: Composer, setter: (Any, Int) -> Unit, composer: Composer) = NodeUpdater.set(c, hash, setter)
}
