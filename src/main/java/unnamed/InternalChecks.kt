package unnamed

/** The libraries' inline precondition helpers. */
object InternalChecks {
    @JvmStatic fun illegalArgument(message: String) {
        throw IllegalArgumentException(message)
    }
}
