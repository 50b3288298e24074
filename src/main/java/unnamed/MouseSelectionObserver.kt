package unnamed

/** MouseSelectionContinuation's first saved value: foundation's internal MouseSelectionObserver (no members used). */
interface MouseSelectionObserver
