@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.MutableOrderedScatterSet

/** The slot mask: the capacity is always a power of two less one. */
val MutableOrderedScatterSet<Any?>.mask: Int get() = _capacity
