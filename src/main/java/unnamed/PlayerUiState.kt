package unnamed

/** The licence state the player's action button reads (`busy`). */
typealias PlayerUiState = VerifyState
