@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composer

/** `ComposerImpl`'s private `reusingGroup`. */
internal var Composer.reusingGroup: Int
    get() = ComposerState.get(this, "reusingGroup") as Int
    set(value) { ComposerState.set(this, "reusingGroup", value) }
