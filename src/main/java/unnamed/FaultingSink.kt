package unnamed

/** Records that writing its journal failed (coil's DiskLruCache as DispatchFunction kind 19 sees it). */
interface FaultingSink {
    var hasErrors: Boolean
}
