package unnamed

/** Decides whether a FilterableItem passes (DispatchFunction kind 23; unidentified). */
interface ItemFilter {
    fun invoke(item: Any?): Any?
}
