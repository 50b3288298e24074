package unnamed

import androidx.compose.ui.layout.HorizontalRuler
import androidx.compose.ui.layout.VerticalRuler

/** A rectangle's four rulers: compose ui's RectRulers. */
typealias RectKeys = androidx.compose.ui.layout.RectRulers

fun RectKeys.left(): VerticalRuler = left

fun RectKeys.top(): HorizontalRuler = top

fun RectKeys.right(): VerticalRuler = right

fun RectKeys.bottom(): HorizontalRuler = bottom
