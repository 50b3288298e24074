package unnamed

/** PrepareLoadLambda's listener (library type not identified; no members used). */
interface LoadListener
