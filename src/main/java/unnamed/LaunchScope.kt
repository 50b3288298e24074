package unnamed

/** The scope a gesture launches its press work in. */
typealias LaunchScope = kotlinx.coroutines.CoroutineScope
