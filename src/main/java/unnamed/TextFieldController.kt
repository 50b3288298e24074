package unnamed

/**
 * foundation's TextFieldSelectionManager (internal to the library; nothing in the app creates one):
 * the members its text context menu builder reads.
 */
interface TextFieldController {
    fun hasSelection(): Boolean

    fun selectedEntry(): Entry?

    /** The last pointer position in text coordinates (x in the high, y in the low 32 bits), if any. */
    val lastPointer: Pointer?

    val mapper: Mapper

    val menuState: Any?

    interface Entry {
        val label: String?
    }

    interface Pointer {
        val packed: Long
    }

    /** Maps a text coordinate to a pixel. */
    interface Mapper {
        fun toPixel(value: Int): Float
    }
}
