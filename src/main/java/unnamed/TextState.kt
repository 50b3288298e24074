package unnamed

/** ui-text's TextFieldValue; range is its selection. */
typealias TextState = androidx.compose.ui.text.input.TextFieldValue

val TextState.range get() = selection
