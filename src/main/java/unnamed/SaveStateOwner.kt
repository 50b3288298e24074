package unnamed

/** The owner SaveStateContinuation keeps across a suspension (library type not identified; no members used). */
interface SaveStateOwner
