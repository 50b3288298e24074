package unnamed

/** androidx.collection `MutableScatterSet`, the storage KeySetView writes through. */
typealias ObjectStorage = androidx.collection.MutableScatterSet<Any?>
