package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

fun PointerInputChange.isConsumed(): Boolean = isConsumed

/** A candidate is cancelled by consuming its change. */
fun PointerInputChange.cancel() = consume()

/** The change's position as its packed value. */
val PointerInputChange.value get() = position.packedValue
