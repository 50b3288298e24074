/*
 * Calls a private ComposerChangeListWriter method through reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.changelist.ComposerChangeListWriter

/** `ComposerChangeListWriter`'s private `realizeOperationLocation(forParent)`. */
internal fun ComposerChangeListWriter.realizeOperationLocation(forParent: Boolean) {
    // Looked up by name and one primitive boolean parameter on every call; a missing method makes
    // getDeclaredMethod throw.
    ComposerChangeListWriter::class.java.getDeclaredMethod("realizeOperationLocation", Boolean::class.java)
        .apply { isAccessible = true }.invoke(this, forParent)
}
