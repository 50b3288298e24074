package unnamed

/** The runtime's set of written objects (a MutableScatterSet). */
typealias MutablePackedSet = ObjectStorage
