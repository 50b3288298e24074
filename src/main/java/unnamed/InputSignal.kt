/*
 * Declares three signals: STARTED, COMPLETED and CANCELLED.
 */
package unnamed

enum class InputSignal { STARTED, COMPLETED, CANCELLED }
