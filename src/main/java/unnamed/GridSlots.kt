@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridSlots

/** foundation's internal `LazyGridSlots(sizes, positions)`; the leading 0 is the compiled constructor's marker. */
fun GridSlots(marker: Int, sizes: IntArray, positions: IntArray): Any = LazyGridSlots(sizes, positions)
