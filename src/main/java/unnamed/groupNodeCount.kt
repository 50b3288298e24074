@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composer

/** `ComposerImpl`'s private `groupNodeCount`. */
internal val Composer.groupNodeCount: Int
    get() = ComposerState.get(this, "groupNodeCount") as Int
