package unnamed

/** Second name of [PackedVelocity]'s packing helpers. */
typealias Offsets = PackedVelocity
