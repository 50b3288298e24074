package unnamed

/** Released when its DisposableEffect leaves (DispatchFunction kind 11, DisposeHandle kind 4; unidentified). */
interface ManagedState {
    fun dispose()
}
