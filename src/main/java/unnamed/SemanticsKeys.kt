/*
 * Exposes foundation's internal selection-handle semantics key as a public property, reachable
 * only through the suppressed visibility checks. The getter returns that same top-level key object
 * on each read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.ui.semantics.SemanticsPropertyKey

/** Foundation's selection-handle semantics key. */
object SemanticsKeys {
    val handleInfo: SemanticsPropertyKey<SelectionHandleInfo>
        get() = SelectionHandleInfoKey
}
