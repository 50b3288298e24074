package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path

object DrawPath {
    fun addRect(path: Path, rect: Rect) = path.addRect(rect)

    fun addRoundRect(path: Path, roundRect: RoundRect) = path.addRoundRect(roundRect)
}
