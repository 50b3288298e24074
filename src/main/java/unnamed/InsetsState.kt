package unnamed

import androidx.compose.runtime.State
import androidx.core.graphics.Insets

/** The insets of one type as DispatchFunction kind 5 writes them (ui's private insets values). */
interface InsetsState {
    val current: Insets
    val maximum: Insets
    /** True while an insets animation runs. */
    val animatingState: State<Any?>
    val sourceKey: RectKeys
    val source: Insets
    val targetKey: RectKeys
    val target: Insets
}
