package unnamed

/** The alignment lambda of `NodeUpdates.spacedBy` (see [SpacedArrangement]), kept by its kind. */
fun SpacingAlignment(kind: Int): Any = kind
