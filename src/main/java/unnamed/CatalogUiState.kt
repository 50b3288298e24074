package unnamed

/** The screen state the home grid builds from. */
typealias CatalogUiState = ScreenState
