package unnamed

/** Holds the value DispatchFunction kind 4 hands to a ValueConsumer (unidentified library type). */
interface ValueSource {
    val value: Any?
}
