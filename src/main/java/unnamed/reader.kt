@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composer

/** `ComposerImpl`'s private `reader`. */
internal val Composer.reader: androidx.compose.runtime.SlotReader
    get() = ComposerState.get(this, "reader") as androidx.compose.runtime.SlotReader
