package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

typealias Candidate = PointerInputChange

fun PointerInputChange.isConsumed(): Boolean = isConsumed
