package unnamed

typealias CodePointDeleteCommand = androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
