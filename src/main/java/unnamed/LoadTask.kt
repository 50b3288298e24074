package unnamed

/** PrepareLoadLambda's load (a library lambda not identified): bare, it holds its request. */
class LoadTask(@JvmField val request: LoadRequest, completion: Any?)
