package unnamed

/** Second name of [StateUpdater] (the licence page's code field, kind 2). */
typealias StateSetter = StateUpdater
