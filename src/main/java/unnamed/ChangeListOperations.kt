@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.changelist.ChangeList

/** `ChangeList`'s private `operations`. */
internal val ChangeList.operations: androidx.compose.runtime.changelist.Operations
    get() = ChangeList::class.java.getDeclaredField("operations").apply { isAccessible = true }.get(this) as androidx.compose.runtime.changelist.Operations
