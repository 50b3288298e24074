@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composer

/** `ComposerImpl`'s private `invalidations`. */
internal val Composer.invalidations: MutableList<*>
    get() = ComposerState.get(this, "invalidations") as MutableList<*>
