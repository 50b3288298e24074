package unnamed

import androidx.compose.ui.layout.RectRulers
import androidx.core.graphics.Insets

/** The insets types whose rulers DispatchFunction kind 5 writes, and the write itself. */
object InsetsValues {
    @JvmField val types: MutableList<AndroidInsetsType> = ArrayList()

    /** Left and top rulers sit at the insets; right and bottom at the size less the insets. */
    fun writeInsets(scope: androidx.compose.ui.layout.RulerScope, keys: RectRulers, insets: Insets, width: Int, height: Int) {
        scope.provide(keys.left, insets.left)
        scope.provide(keys.top, insets.top)
        scope.provide(keys.right, width - insets.right)
        scope.provide(keys.bottom, height - insets.bottom)
    }
}
