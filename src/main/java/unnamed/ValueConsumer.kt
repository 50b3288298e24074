package unnamed

/** Takes the value of a ValueSource (DispatchFunction kind 4; unidentified library type). */
interface ValueConsumer {
    fun accept(value: Any?)
}
