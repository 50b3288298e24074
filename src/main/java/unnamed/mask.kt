@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** The slot mask: the capacity is always a power of two less one. */
val ObjectSet.mask: Int get() = _capacity
