package unnamed

fun MutableIntKeyMap.lookup(time: Int): Keyframe? = get(time)
