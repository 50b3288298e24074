package unnamed

/** AuthCheckContinuation's first saved value: foundation's internal MouseSelectionObserver (no members used). */
interface AuthConfig
