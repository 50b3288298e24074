@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composer

/** `ComposerImpl`'s private `reusing`. */
internal var Composer.reusing: Boolean
    get() = ComposerState.get(this, "reusing") as Boolean
    set(value) { ComposerState.set(this, "reusing", value) }
