@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

class ReadOnlyCollectionIterator(
    val collection: GroupTable,
    val startIndex: Int,
    f: GroupBounds,
    val mapper: GroupMapper,
) : Iterator<Any?> {

    var index: Int = 0
    /**
     * Captured once at construction; later table changes do not update it.
     */
    val version: Int = collection.version

    override fun hasNext(): Boolean {
        throw NullPointerException()
    }

    override fun next(): Any? {
        throw NullPointerException()
    }

}
