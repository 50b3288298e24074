/*
 * Immutable data record of three Longs and an Int, compared field by field.
 */
package unnamed

data class TrustTimestamps(val trustedAt: Long, val bootElapsed: Long, val lastWallTime: Long, val bootCount: Int)
