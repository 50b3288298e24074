package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

typealias xg2 = PointerInputChange

val xg2.c get() = position
