package unnamed

/** A [RefCountedResource]'s usage count. */
typealias UsageCounter = java.util.concurrent.atomic.AtomicInteger
