package unnamed

/** `MutableScatterSet.plusAssign`: adds without reporting whether the set changed. */
fun androidx.collection.MutableScatterSet<Any?>.addUnchecked(element: Any?) = plusAssign(element)
