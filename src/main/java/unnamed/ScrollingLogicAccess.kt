package unnamed

import androidx.compose.foundation.gestures.ScrollScope

/**
 * The scrolling logic as cases 22 and 23 see it (foundation keeps these members private): [outerStateScope] the
 * outer state's scroll scope, [nestedScrollScope] the nested-scroll scope, [dispatch] scrolls by one drag delta.
 */
interface ScrollingLogicAccess {
    var outerStateScope: ScrollScope?
    val nestedScrollScope: Any?

    fun dispatch(scope: Any, delta: Any?)
}
