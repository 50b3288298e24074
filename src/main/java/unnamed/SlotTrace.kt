package unnamed

/** A value's composition trace: the frames down to it and the composition it was found in. */
class SlotTrace(val path: List<Any?>, val owner: Any?)
