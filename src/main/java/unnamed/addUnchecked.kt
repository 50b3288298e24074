package unnamed

/** `MutableScatterSet.plusAssign`: adds without reporting whether the set changed. */
fun ObjectStorage.addUnchecked(element: Any?) = plusAssign(element)
