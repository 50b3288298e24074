package unnamed

/** Owner of the semaphore's segment factory, and its segment size (the `kotlinx.coroutines.semaphore.segmentSize` property, 16 by default). */
object SemaphoreSupport {
    @JvmField val segmentSize: Int = Integer.getInteger("kotlinx.coroutines.semaphore.segmentSize", 16)
}
