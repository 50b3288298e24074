@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** The insertion-order links of each slot (previous and next slot, 31 bits each). */
val ObjectSet.links: LongArray get() = nodes
