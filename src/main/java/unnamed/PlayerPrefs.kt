package unnamed

/** What the player shows, read by the player area (see [autoResume]). */
typealias PlayerPrefs = PlaybackUiState
