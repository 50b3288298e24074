package unnamed

/** What releases a [RefCountedResource]. */
typealias ReleaseAction = () -> Unit
