package unnamed

/** A history record as SwitchLambda case 10 sees it. */
typealias ItemEntry = HistoryRecord
