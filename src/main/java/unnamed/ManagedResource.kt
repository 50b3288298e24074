package unnamed

/** Released when its DisposableEffect leaves (DispatchFunction kind 10, DisposeHandle kind 3; unidentified). */
interface ManagedResource {
    fun dispose()
}
