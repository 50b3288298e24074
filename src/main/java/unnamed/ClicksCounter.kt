package unnamed

/** MouseSelectionContinuation's second saved value: foundation's internal ClicksCounter (no members used). */
interface ClicksCounter
