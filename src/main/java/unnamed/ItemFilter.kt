package unnamed

/** Decides whether a FilterableItem passes (DispatchFunction kind 23; unidentified). */
interface ItemFilter {
    fun invoke(item: Any?): Any?

    /** Keys already present; TwoArgSwitchLambda case 1 inserts only entries whose key is not among them. */
    val knownKeys: Collection<Any?>
}
