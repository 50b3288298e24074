package unnamed

/** The nested-scroll scope a drag dispatches its deltas through (foundation keeps its type internal). */
typealias bv2 = Any
