package unnamed

typealias SurroundingDeleteCommand = androidx.compose.ui.text.input.DeleteSurroundingTextCommand
