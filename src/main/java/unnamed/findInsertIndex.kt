@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.MutableOrderedScatterSet

/**
 * The slot [element] goes to: its own slot when it is in the set already, else a free slot. A new
 * slot is claimed through the real `add` (metadata, size, growth, resize) and unlinked again from
 * the insertion order, so the caller links it itself.
 */
fun MutableOrderedScatterSet<Any?>.findInsertIndex(element: Any?): Int {
    val present = findElementIndex(element)
    if (present >= 0) return present
    add(element)
    val index = head
    val previous = (nodes[index] and 0x7fffffffL).toInt()
    head = previous
    if (previous == Int.MAX_VALUE) {
        tail = Int.MAX_VALUE
    } else {
        nodes[previous] = nodes[previous] or 0x3fffffff80000000L
    }
    return index
}
