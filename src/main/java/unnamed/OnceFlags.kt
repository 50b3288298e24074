package unnamed

import java.util.concurrent.atomic.AtomicBoolean

object OnceFlags {
    /** Set by the first DispatchFunction kind 28 call. */
    @JvmField val started = AtomicBoolean(false)
}
