package unnamed

/** A drag gesture's handler as SuspendLaunchLambda.runProcessorFlow passes it on (library type not identified; no members used). */
interface ProcessorHost
