package unnamed

import android.util.SparseArray

/** A node of the emoji trie, keyed by codepoint. */
class EmojiTrieNode(size: Int) {
    private val children = SparseArray<EmojiTrieNode>(size)
    var data: EmojiEntry? = null

    fun get(codepoint: Int): EmojiTrieNode? = children.get(codepoint)

    fun put(entry: EmojiEntry, start: Int, end: Int) {
        val codepoint = entry.codepointAt(start)
        val node = children.get(codepoint) ?: EmojiTrieNode(1).also { children.put(codepoint, it) }
        if (end > start) node.put(entry, start + 1, end) else node.data = entry
    }
}
