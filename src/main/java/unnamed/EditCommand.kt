package unnamed

typealias EditCommand = androidx.compose.ui.text.input.EditCommand
