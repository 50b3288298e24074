package unnamed

/** The alignment lambda of `Arrangement.spacedBy` (see [SpacedArrangement]), kept by its kind. */
fun SpacingAlignment(kind: Int): Any = kind
