package unnamed

/** Second name of [Offset]'s packing helpers. */
typealias Offsets = Offset
