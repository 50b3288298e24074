package unnamed

/** A tagged value left in SerialRunner from kotlinx MutexImpl; nothing reads it. */
class TaggedHolder(@JvmField val tag: Int, @JvmField val value: Any?)
