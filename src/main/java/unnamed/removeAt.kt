@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** `MutableScatterSet.removeElementAt`: empties the given slot. */
fun ObjectStorage.removeAt(slot: Int) = removeElementAt(slot)
