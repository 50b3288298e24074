package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** ui's SemanticsPropertyReceiver. */
typealias SemanticsReceiver = SemanticsPropertyReceiver

fun <T> SemanticsReceiver.put(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
