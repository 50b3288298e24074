package unnamed

/** The player holds a source and plays on by itself, so the player area needs no resume button. */
val PlaybackUiState.autoResume: Boolean get() = playerReady
