package unnamed

typealias MutableIntArrayList = androidx.collection.MutableIntList
