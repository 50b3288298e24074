package unnamed

import androidx.compose.ui.geometry.Offset

/** Maps a position (SwitchLambda case 15; library owner not identified). */
interface PositionTransformer {
    fun transform(position: Offset): Offset
}
