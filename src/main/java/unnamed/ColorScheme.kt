package unnamed

/** Throw helper of the inlined `Sequence.first { }`. */
object ColorScheme {
    @JvmStatic fun throwNoSuchElement(message: String): Nothing = throw NoSuchElementException(message)
}
