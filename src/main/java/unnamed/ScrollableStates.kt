package unnamed

import androidx.compose.foundation.gestures.ScrollableState

// ScrollableState under the names ScrollableNestedScrollConnection calls.
fun ScrollableState.isActive() = isScrollInProgress

fun ScrollableState.consume(delta: Float) = dispatchRawDelta(delta)
