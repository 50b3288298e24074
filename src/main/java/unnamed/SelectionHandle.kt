package unnamed

/** The selection handle being dragged (foundation's Handle). */
enum class SelectionHandle { Start, End, Cursor }
