package unnamed

/** Keyframes by their time in milliseconds. */
typealias MutableIntKeyMap = androidx.collection.MutableIntObjectMap<Keyframe>
