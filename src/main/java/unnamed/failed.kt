package unnamed

/** The open title's detail failed to load. */
val DetailInfo.failed: Boolean get() = error != null
