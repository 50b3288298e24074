package unnamed

/** Wraps a WrapperOwner's source (DispatchFunction kind 16; unidentified). */
class Wrapper(@JvmField val source: Any?)
