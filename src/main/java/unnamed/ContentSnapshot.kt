package unnamed

/** A data store snapshot (the data with its version), as read by ContentRepository. */
typealias ContentSnapshot = Any
