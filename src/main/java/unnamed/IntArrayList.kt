package unnamed

import android.util.SparseArray

/** A node of the emoji trie, keyed by codepoint. */
class IntArrayList(size: Int) {
    private val children = SparseArray<IntArrayList>(size)
    var data: EmojiEntry? = null

    fun get(codepoint: Int): IntArrayList? = children.get(codepoint)

    fun put(entry: EmojiEntry, start: Int, end: Int) {
        val codepoint = entry.codepointAt(start)
        val node = children.get(codepoint) ?: IntArrayList(1).also { children.put(codepoint, it) }
        if (end > start) node.put(entry, start + 1, end) else node.data = entry
    }
}
