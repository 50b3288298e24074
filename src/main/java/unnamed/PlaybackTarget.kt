package unnamed

typealias PlaybackTarget = PendingSave
