package unnamed

/** The argument DispatchFunction kind 2 hands to a CallbackNode's callback (unidentified library type). */
interface CallbackScope
