package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.layout.RectRulers
import androidx.core.graphics.Insets

/** The insets of one type as DispatchFunction kind 5 writes them (ui's private insets values). */
interface InsetsState {
    val current: Insets
    val maximum: Insets
    /** True while an insets animation runs. */
    val animatingState: State<Any?>
    val sourceKey: RectRulers
    val source: Insets
    val targetKey: RectRulers
    val target: Insets
}
