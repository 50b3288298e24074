package unnamed

/** CoroutineRunner's parent (library type not identified; no members used). */
interface ParentHandle
