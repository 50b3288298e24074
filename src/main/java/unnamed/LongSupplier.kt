package unnamed

/** A long the player controls read while they compose (the player's duration or position). */
interface LongSupplier {
    fun get(): Long
}
