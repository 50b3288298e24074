package unnamed

/** What DispatchFunction kind 9 hands to a ScaleTarget (unidentified library type). */
interface ScaleProvider
