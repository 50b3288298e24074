package unnamed

/** Keeps the one Wrapper made of its source (DispatchFunction kind 16; unidentified). */
interface WrapperOwner {
    val source: Any?
    var cachedWrapper: Wrapper?
}
