@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.collection.MutableVector


val MutableVector<Any?>.k get() = size

val MutableVector<Any?>.c: Array<Any?> get() = content

fun MutableVector<Any?>.a(index: Int, element: Any?) = add(index, element)
