package unnamed

/** CoroutineRunner's scope (library type not identified; no members used). */
interface ScopeHandle
