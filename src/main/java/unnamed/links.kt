@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.MutableOrderedScatterSet

/** The insertion-order links of each slot (previous and next slot, 31 bits each). */
val MutableOrderedScatterSet<Any?>.links: LongArray get() = nodes
