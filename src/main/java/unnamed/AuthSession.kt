package unnamed

/** AuthCheckContinuation's second saved value: foundation's internal ClicksCounter (no members used). */
interface AuthSession
