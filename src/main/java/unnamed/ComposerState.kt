@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

/** Reflective access to `ComposerImpl`'s private fields and methods (the deactivation copy reads them). */
internal object ComposerState {
    @JvmStatic fun field(name: String) = ComposerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }

    @JvmStatic fun get(c: Composer, name: String): Any? = field(name).get(c)

    @JvmStatic fun set(c: Composer, name: String, value: Any?) = field(name).set(c, value)
}
