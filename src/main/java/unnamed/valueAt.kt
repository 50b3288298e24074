@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

fun AnimVector.valueAt(index: Int): Float = get(index)
