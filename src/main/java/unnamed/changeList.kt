@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.changelist.ChangeList
import androidx.compose.runtime.changelist.ComposerChangeListWriter

/** `ComposerChangeListWriter`'s private `changeList`. */
internal val ComposerChangeListWriter.changeList: ChangeList
    get() = ComposerChangeListWriter::class.java.getDeclaredField("changeList").apply { isAccessible = true }.get(this) as ChangeList
