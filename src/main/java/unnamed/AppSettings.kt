package unnamed

/** The home grid's focus manager. */
typealias AppSettings = FocusController
