package unnamed

import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.MutableState

/**
 * A scrollable state as cases 14 and 15 see it (foundation keeps these members private): [b] its
 * scroll scope, [c] its mutex, [d] whether a scroll runs.
 */
interface DefaultScrollableState {
    val b: ScrollScope
    val c: MutatorMutex
    val d: MutableState<Boolean>
}
