package unnamed

import androidx.compose.ui.unit.sp

/** A size in sp, packed in a Long. */
object Units {
    @JvmStatic fun sp(value: Int): Long = PackedValues.pack(value.sp)
}
