package unnamed

import androidx.compose.foundation.checkScrollableContainerConstraints
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Constraints

/** compose foundation's scroll helpers, callable from Java. */
object ScrollHelpers {
    /** Fails when the constraints are infinite along [orientation] (a scrollable in a scrollable). */
    @JvmStatic
    fun checkScrollableConstraints(constraints: Long, orientation: Orientation) =
        checkScrollableContainerConstraints(Constraints(constraints), orientation)
}
