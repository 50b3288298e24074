package unnamed

/** androidx.collection's ordered scatter set, as ObjectSetView sees it. */
typealias ObjectSet = androidx.collection.MutableOrderedScatterSet<Any?>
