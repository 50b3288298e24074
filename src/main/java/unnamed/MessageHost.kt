package unnamed

/** The snackbar host state of the message bar. */
typealias MessageHost = androidx.compose.material3.SnackbarHostState
