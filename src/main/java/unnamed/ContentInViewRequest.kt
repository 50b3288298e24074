@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CancellableContinuationImpl

/** A queued bring-into-view request: its [currentBounds] and the [continuation] waiting for it. */
class ContentInViewRequest(val currentBounds: () -> Rect?, val continuation: CancellableContinuationImpl<Any?>)
