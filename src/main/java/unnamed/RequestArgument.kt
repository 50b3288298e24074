package unnamed

/** The ignored argument of DispatchFunction kind 16 (unidentified). */
interface RequestArgument
