package unnamed

import java.lang.ref.WeakReference

/** A service that ServiceRefCallback stops, or refreshes while its owner is still referenced. */
class ServiceHandle(@JvmField val service: Service, @JvmField val ownerRef: WeakReference<*>) {
    interface Service {
        fun stop()

        fun refresh()
    }
}
