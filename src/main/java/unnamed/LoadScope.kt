package unnamed

/** What PrepareLoadLambda registered its listener with (library type not identified). */
interface LoadScope {
    fun listeners(): MutableCollection<LoadListener>
}
