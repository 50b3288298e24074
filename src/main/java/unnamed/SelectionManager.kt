package unnamed

/**
 * foundation's SelectionManager (internal to the library; nothing in the app creates one): the
 * members the magnifier lambda reads.
 */
interface SelectionManager {
    fun selection(): SelectionRange?

    fun draggingHandle(): SelectionHandle?

    /** Where the magnifier centres for [anchor], given the magnifier's packed size. */
    fun magnifierCenter(size: Long, anchor: AnchorInfo): Long
}
