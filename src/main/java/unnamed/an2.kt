package unnamed

import androidx.compose.ui.geometry.Rect


fun Rect.f(other: Rect) = intersect(other)
