package unnamed

/** foundation's selection handle kinds (Handle), in the library's order. */
enum class HandleKind { Cursor, SelectionStart, SelectionEnd }
