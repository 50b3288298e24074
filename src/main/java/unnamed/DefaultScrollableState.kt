package unnamed

import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.MutableState

/**
 * A scrollable state as cases 14 and 15 see it (foundation keeps these members private): [scrollScope] its
 * scroll scope, [scrollMutex] its mutex, [isScrollingState] whether a scroll runs.
 */
interface DefaultScrollableState {
    val scrollScope: ScrollScope
    val scrollMutex: MutatorMutex
    val isScrollingState: MutableState<Boolean>
}
