package unnamed

import androidx.compose.ui.layout.LocalPinnableContainer

object ResolveKeys {
    /** The pinnable container a focused node pins itself in. */
    @JvmField
    val primary = LocalPinnableContainer
}
