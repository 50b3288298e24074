package unnamed

/** Second holder of the libraries' inline precondition helpers. */
typealias InlineErrors = InternalChecks
