package unnamed

/** Notified by DispatchFunction kind 25 (unidentified). */
interface ChangeObserver {
    fun notifyChanged()
}
