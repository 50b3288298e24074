package unnamed

/** The live header's refresh icon (the "刷新" icon of [ComposeLambdaDispatcher] mode 26). */
val AsyncRunner.refreshContent: Any get() = ComposeLambdaDispatcher(26, 0.toByte())
