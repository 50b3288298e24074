/*
 * Presents an androidx MutableOrderedScatterSet as a standard MutableSet that shares its storage.
 * Most calls forward to the set. addAll and removeAll work on its arrays directly: addAll places
 * each item with findInsertIndex and links new slots into the insertion-order chain kept in nodes.
 * removeAll repeats the hash probe over metadata groups to find the slot to remove. Iteration goes
 * through ObjectSetIterator built on this view.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.MutableOrderedScatterSet

/**
 * Live MutableSet view over an MutableOrderedScatterSet<Any?>. Every operation reads or writes the same table, so
 * changes show in both.
 */
class ObjectSetView(val source: MutableOrderedScatterSet<Any?>) : MutableSet<Any?> {
    /**
     * The same object as source under a second name, not a copy.
     */
    val table: MutableOrderedScatterSet<Any?> = source

    override fun add(element: Any?): Boolean = table.add(element)

    override fun addAll(elements: Collection<Any?>): Boolean {
        val initialSize = table.size
        for (item in elements) {
            val sizeBefore = table.size
            val index = table.findInsertIndex(item)
            // The item is written even when it was already present, replacing an equal element.
            // Only a growth in size marks a new slot.
            table.elements[index] = item
            // An element that was in the set already keeps its slot's links, and its place.
            if (table.size == sizeBefore) continue
            val links = table.nodes
            val tail = table.head
            // Append the new slot after the current tail of the insertion order
            links[index] = 0x3fffffff80000000L or (tail.toLong() and 0x7fffffffL)
            if (tail != Int.MAX_VALUE) {
                // The old last node's next field is cleared before the new index is put there.
                links[tail] = links[tail] and 0x3fffffff80000000L.inv() or
                    ((index.toLong() and 0x7fffffffL) shl 31)
            }
            // head holds the newest slot and tail the oldest, so tail is set only when the first
            // slot is linked.
            table.head = index
            if (table.tail == Int.MAX_VALUE) {
                table.tail = index
            }
        }
        return initialSize != table.size
    }

    override fun clear(): Unit = table.clear()

    override fun contains(element: Any?): Boolean = source.contains(element)

    override fun containsAll(elements: Collection<Any?>): Boolean =
        elements.all { source.contains(it) }

    override fun equals(other: Any?): Boolean =
        this === other || (other?.javaClass == ObjectSetView::class.java &&
            source == (other as ObjectSetView).source)

    override fun hashCode(): Int = source.hashCode()

    override val size: Int get() = source.size
    override fun isEmpty(): Boolean = source.size == 0
    override fun iterator(): MutableIterator<Any?> = ObjectSetIterator(this)

    override fun remove(element: Any?): Boolean = table.remove(element)

    override fun removeAll(elements: Collection<Any?>): Boolean {
        val initialSize = table.size

        for (item in elements) {
            // The probe start comes from the high bits of the scrambled hash and a 7-bit tag from
            // its low bits.
            val hash = (item?.hashCode() ?: 0) * -862048943
            val spread = hash xor (hash shl 16)
            val current = spread and 0x7f
            val mask = table.mask
            var index = spread.ushr(7) and mask
            var offset = 0
            // Probe the metadata groups until the element is found or an empty slot ends the chain
            outer@while (true) {
                val metadata = table.metadata
                val slot = index shr 3
                val shift = (index and 7) shl 3
                // Reads the eight metadata bytes starting at index across two longs. For index 13
                // that is bytes 5-7 of metadata[1] and bytes 0-4 of metadata[2]. When shift is 0
                // the mask is zero, because a shift by 64 would leave the long unchanged.
                val group = ((metadata[slot + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                    (metadata[slot] ushr shift)
                val value = current * 0x101010101010101L xor group

                // After the xor, bytes equal to the tag become zero, and this expression sets the
                // top bit of each zero byte. A hit can be false, so the element itself is still
                // compared.
                var matches = value.inv() and (value - 0x101010101010101L) and -0x7f7f7f7f7f7f7f80L
                while (matches != 0L) {
                    // Trailing zeros divided by eight give the matching byte, which is the slot
                    // offset within the group.
                    val ctzIndex = java.lang.Long.numberOfTrailingZeros(matches) shr 3
                    val candidate = (ctzIndex + index) and mask
                    if (table.elements[candidate] == item) {
                        table.removeElementAt(candidate)
                        break@outer
                    } else {
                        matches = matches and (matches - 1)
                    }
                }
                // A byte with its top bit set and bit 1 clear ends the search. An absent item,
                // such as a duplicate that was already removed, stops here.
                if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                    break@outer
                }
                offset += 8
                // Each miss widens the step by eight, so the probe moves 8, then 16, then 24
                // slots, wrapped by mask.
                index = (index + offset) and mask
            }
        }

        return initialSize != table.size
    }

    override fun retainAll(elements: Collection<Any?>): Boolean = table.retainAll(elements)

    override fun toString(): String = source.toString()
}
