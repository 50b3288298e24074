/*
 * Iterates over a Compose SlotTable from startIndex, using a SourceInformationGroupPath mapper and
 * a position counter that starts at zero.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.runtime.GroupSourceInformation
import androidx.compose.runtime.SlotTable
import androidx.compose.runtime.SourceInformationGroupPath

class ReadOnlyCollectionIterator(
    val collection: SlotTable,
    val startIndex: Int,
    f: GroupSourceInformation,
    val mapper: SourceInformationGroupPath,
) : Iterator<Any?> {

    var index: Int = 0
    /**
     * Captured once at construction, so later changes to the table do not change this value.
     */
    val version: Int = collection.version

    override fun hasNext(): Boolean {
        throw NullPointerException()
    }

    override fun next(): Any? {
        throw NullPointerException()
    }

}
