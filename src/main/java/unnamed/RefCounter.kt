package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** The owner of SuspendDispatchLambda mode 4, whose body counts one more reference in [refCount]. */
interface RefCounter {
    val refCount: AtomicInteger
}
