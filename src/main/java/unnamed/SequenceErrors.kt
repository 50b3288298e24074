package unnamed

/** Throw helper of the inlined `Sequence.first { }`. */
object SequenceErrors {
    @JvmStatic fun throwNoSuchElement(message: String): Nothing = throw NoSuchElementException(message)
}
