@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.collection.MutableVector

typealias d02 = MutableVector<Any?>

val d02.k get() = size

val d02.c: Array<Any?> get() = content

fun d02.a(index: Int, element: Any?) = add(index, element)
