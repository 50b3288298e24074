package unnamed

/** The owner ObjectRefContinuation keeps across a suspension (library type not identified; no members used). */
interface ObjectRefOwner
