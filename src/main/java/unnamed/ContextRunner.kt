package unnamed

/** `withContext` under another name (Tasks.runIn). */
typealias ContextRunner = Tasks
