package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** A counter cell left in SerialRunner from kotlinx MutexImpl; its value is an AtomicInteger. */
class ValueBox(initial: Int) {
    @JvmField
    val value: Any = AtomicInteger(initial)
}
