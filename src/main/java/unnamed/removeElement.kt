package unnamed

/** `MutableScatterSet.minusAssign`: removes without reporting whether the set changed. */
fun androidx.collection.MutableScatterSet<Any?>.removeElement(element: Any?) = minusAssign(element)
