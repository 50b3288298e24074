package unnamed

/** The callback handed to a selection update (library type not identified); only its kind is known. */
class AdjustCallback(val kind: Int)
