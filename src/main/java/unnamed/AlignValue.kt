package unnamed

/** `TextAlign` from its value (3 = Center). */
fun AlignValue(value: Int) = PackedValues.textAlign(value)
