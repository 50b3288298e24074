package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

fun PointerInputChange.isConsumed(): Boolean = isConsumed

/** The change's position as its packed value. */
val PointerInputChange.value get() = position.packedValue
