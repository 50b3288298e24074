package unnamed

import androidx.compose.ui.layout.LocalPinnableContainer

/** The composition local the focus nodes read: ui's LocalPinnableContainer. */
object LookupKeys {
    @JvmField val defaultKey = LocalPinnableContainer
}
