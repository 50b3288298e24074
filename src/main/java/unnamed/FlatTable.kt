package unnamed

import androidx.emoji2.text.flatbuffer.Table

/** A flatbuffer table (emoji metadata list or item) with its field lookups opened up. */
class FlatTable : Table() {
    fun offset(vtableOffset: Int): Int = __offset(vtableOffset)

    val position: Int get() = bb_pos

    /** The [index]th table of the vector field at [vtableOffset]. */
    fun item(vtableOffset: Int, index: Int): FlatTable =
        FlatTable().also { it.__reset(__indirect(__vector(offset(vtableOffset)) + index * 4), byteBuffer) }

    /** The [index]th int of the vector field at [vtableOffset]. */
    fun intAt(vtableOffset: Int, index: Int): Int = byteBuffer.getInt(__vector(offset(vtableOffset)) + index * 4)
}
