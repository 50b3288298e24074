package unnamed

import androidx.compose.ui.geometry.Offset

/** A boxed Offset from its packed x (high 32 bits) and y (low 32 bits) float bits. */
fun TimeValue(packed: Long): Offset = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
