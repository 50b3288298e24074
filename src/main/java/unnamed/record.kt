package unnamed

import androidx.compose.runtime.ControlledComposition

/** Records a write to [value] for the next recomposition (the set it comes from holds no nulls). */
fun ControlledComposition.record(value: Any?) = recordWriteOf(value!!)
