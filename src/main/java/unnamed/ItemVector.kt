package unnamed

/** The observers DispatchFunction kind 25 notifies: compose runtime's MutableVector. */
typealias ItemVector = androidx.compose.runtime.collection.MutableVector<Any?>
