package unnamed

/** An input registered with an explicit priority (0 or 1). */
abstract class PriorityInput : QueuedInput()
