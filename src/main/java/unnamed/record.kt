package unnamed

/** Records a write to [value] for the next recomposition (the set it comes from holds no nulls). */
fun ChangeRecorder.record(value: Any?) = recordWriteOf(value!!)
