package unnamed

/** The entry ResumeContinuation keeps across a suspension of [ContextProcessor.process]. */
interface ContextEntry
