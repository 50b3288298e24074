/*
 * Wraps one Runnable in a field that Java callers can read.
 */
package unnamed

class FallbackAction(@JvmField val runnable: Runnable)
