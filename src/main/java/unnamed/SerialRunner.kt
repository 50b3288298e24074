/*
 * Runs suspending blocks under a single Mutex, so blocks passed to runLocked execute one at a
 * time. runLockedConditionally never waits for the lock: it tries once and runs the block either
 * way, telling the block whether the lock was taken.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 串行执行包装
 */
class SerialRunner(name: String) {
    @JvmField
    val mutex = Mutex()

    @JvmField
    val counter = ValueBox(7)

    @JvmField
    val holder = TaggedHolder(23, SuspendBlock(2, null, 1))

    /**
     * Reads counter.value as an AtomicInteger; the result is a plain Int despite the nullable
     * type.
     */
    val count: Int?
        get() = (counter.value as AtomicInteger).get()

    /**
     * 串行执行：等待获得锁后执行 block，结束后释放锁
     */
    suspend fun <T> runLocked(block: suspend () -> T): T {
        mutex.withLock {
            // Returning from inside withLock still releases the mutex, including when the block
            // throws.
            return block()
        }
    }

    /**
     * 条件执行：
     * - 如果锁空闲：获得锁后执行block（参数为 true），结束后释放锁
     * - 如果锁繁忙：直接执行block，但不获得锁（参数为 false）
     *
     * @param block 执行块，接收一个布尔参数（true=已获得锁，false=未获得锁）
     */
    suspend fun <T> runLockedConditionally(block: suspend (Boolean) -> T): T {
        // A busy mutex gives false here immediately rather than suspending.
        val acquired = mutex.tryLock()

        return try {
            block(acquired)
        } finally {
            // 只有获得锁时才释放
            if (acquired) {
                mutex.unlock()
            }
        }
    }
}
