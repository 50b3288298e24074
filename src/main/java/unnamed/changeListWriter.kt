@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composer

/** `ComposerImpl`'s private `changeListWriter`. */
internal val Composer.changeListWriter: androidx.compose.runtime.changelist.ComposerChangeListWriter
    get() = ComposerState.get(this, "changeListWriter") as androidx.compose.runtime.changelist.ComposerChangeListWriter
