package unnamed

typealias EditContext = androidx.compose.ui.text.input.EditProcessor
