package unnamed

import androidx.compose.ui.geometry.Rect

typealias an2 = Rect

fun an2.f(other: an2) = intersect(other)
