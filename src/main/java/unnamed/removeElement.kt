package unnamed

/** `MutableScatterSet.minusAssign`: removes without reporting whether the set changed. */
fun ObjectStorage.removeElement(element: Any?) = minusAssign(element)
