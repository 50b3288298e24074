package unnamed

/** A position as m:ss, as the view model formats it. */
fun NodeOps.formatDuration(ms: Long): String = PlayerViewModel.formatTime(ms)
