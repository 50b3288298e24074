package unnamed

import androidx.compose.foundation.gestures.ScrollScope

/**
 * The scrolling logic as cases 22 and 23 see it (foundation keeps these members private): [k] the
 * outer state's scroll scope, [l] the nested-scroll scope, [dispatch] scrolls by one drag delta.
 */
interface ScrollingLogicAccess {
    var k: ScrollScope?
    val l: Any?

    fun dispatch(scope: Any, delta: Any?)
}
