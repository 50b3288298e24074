package unnamed

import androidx.collection.MutableIntObjectMap

fun MutableIntObjectMap<Keyframe>.lookup(time: Int): Keyframe? = get(time)
