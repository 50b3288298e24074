package unnamed

/** The ignored argument of DispatchFunction kind 25 (unidentified). */
interface ChangeEvent
