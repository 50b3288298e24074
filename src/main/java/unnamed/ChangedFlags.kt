@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.updateChangedFlags

/** `updateChangedFlags`, applied to a restart block's flags. */
object ChangedFlags {
    @JvmStatic fun update(flags: Int): Int = updateChangedFlags(flags)
}
