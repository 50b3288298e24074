package unnamed

/** A key or slot value that wraps the searched value (runtime's holder type not identified). */
interface KeyWrapper {
    val value: Any?
}
