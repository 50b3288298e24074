@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** `MutableScatterSet.removeElementAt`: empties the given slot. */
fun androidx.collection.MutableScatterSet<Any?>.removeAt(slot: Int) = removeElementAt(slot)
