package unnamed

/** The dispatcher's callbacks; [fallback] runs when nothing handles a completed gesture. */
class Callbacks(@JvmField val fallback: Any?)
