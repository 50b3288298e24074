package unnamed

/** An item DispatchFunction kind 23 filters (unidentified). */
interface TreeItem
