package unnamed

/** A list of [ListEntry] intervals that posts an update after each insert (TwoArgSwitchLambda case 1; unidentified). */
interface EntryAdapter {
    fun insert(index: Int, entry: ListEntry)

    val updates: Updates

    interface Updates {
        fun post(value: Unit)
    }
}
