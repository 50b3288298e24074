/*
 * Exposes a MutableScatterSet as a standard MutableSet. Single-element calls go straight to the
 * set, and iteration goes through ObjectSetIterator. Bulk add and remove detect a change by
 * comparing the size before and after. retainAll walks the set's metadata words directly and
 * removes each occupied slot whose element is absent from the given collection. The storage and
 * mutableStorage fields refer to the same set, so writes through one are seen through the other.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.MutableScatterSet

class KeySetView(
    @JvmField
    val storage: MutableScatterSet<Any?>,
) : MutableSet<Any?> {
    @JvmField
    val mutableStorage: MutableScatterSet<Any?> = storage

    override fun add(element: Any?): Boolean = mutableStorage.add(element)

    /**
     * Returns true when at least one element was newly inserted, so an input made only of
     * duplicates returns false.
     */
    override fun addAll(elements: Collection<Any?>): Boolean {
        val s = mutableStorage.size
        for (e in elements) {
            mutableStorage.addUnchecked(e)
        }
        return s != mutableStorage.size
    }

    override fun clear() {
        mutableStorage.clear()
    }

    override fun iterator(): MutableIterator<Any?> = ObjectSetIterator(this)

    override fun remove(element: Any?): Boolean = mutableStorage.remove(element)

    override fun removeAll(elements: Collection<Any?>): Boolean {
        val s = mutableStorage.size
        for (e in elements) {
            mutableStorage.removeElement(e)
        }
        return s != mutableStorage.size
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        val current = mutableStorage
        val keys = current.elements
        val initialSize = current.size
        val metadata = current.metadata
        // lastIndex stops one word short of the end of metadata; when metadata has fewer than two
        // words it is negative and nothing is visited.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            for (pos in 0..lastIndex) {
                var metaBits = metadata[pos]
                // 跳过没有已占用槽位的分组
                if ((metaBits.inv() shl 7) and metaBits and -9187201950435737472L != -9187201950435737472L) {
                    // For every group before the last this gives 8; for pos == lastIndex,
                    // (0).inv() is -1, whose top bit shifted down is 1, so slots is 7.
                    val slots = 8 - ((pos - lastIndex).inv() ushr 31)
                    for (offset in 0 until slots) {
                        // Only bytes below 128 are treated as occupied and tested against
                        // elements.
                        if ((metaBits and 0xFFL) < 128L) {
                            val slot = (pos shl 3) + offset
                            // Membership uses the argument's contains, so the cost depends on that
                            // collection, for example a linear scan per slot for a List.
                            if (keys[slot] !in elements) {
                                current.removeElementAt(slot)
                            }
                        }
                        // Shifting right by 8 brings the next slot's byte into the low position.
                        metaBits = metaBits shr 8
                    }
                    // A group with fewer than 8 slots is the last one, so the outer loop ends
                    // there.
                    if (slots != 8) break
                }
            }
        }
        return initialSize != current.size
    }

    override val size: Int get() = storage.size

    override fun toString(): String = storage.toString()

    override fun hashCode(): Int = storage.hashCode()

    /**
     * Only another KeySetView can compare equal, and then only by its storage.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeySetView) return false
        return storage == other.storage
    }

    /**
     * An empty argument returns true.
     */
    override fun containsAll(elements: Collection<Any?>): Boolean = elements.all { storage.contains(it) }

    override fun isEmpty(): Boolean = storage.isEmpty()

    override fun contains(element: Any?): Boolean = storage.contains(element)
}
