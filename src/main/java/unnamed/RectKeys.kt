/*
 * Exposes the four edge rulers of a RectRulers as functions that return the matching property.
 */
package unnamed

import androidx.compose.ui.layout.HorizontalRuler
import androidx.compose.ui.layout.RectRulers
import androidx.compose.ui.layout.VerticalRuler

fun RectRulers.left(): VerticalRuler = left

fun RectRulers.top(): HorizontalRuler = top

fun RectRulers.right(): VerticalRuler = right

fun RectRulers.bottom(): HorizontalRuler = bottom
