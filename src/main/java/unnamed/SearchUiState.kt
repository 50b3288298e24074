package unnamed

typealias SearchUiState = ScreenState
