@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

fun AnimVector.setValue(value: Float, index: Int) = set(index, value)
