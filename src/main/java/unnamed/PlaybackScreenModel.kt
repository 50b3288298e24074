package unnamed

typealias PlaybackScreenModel = PlayerViewModel
