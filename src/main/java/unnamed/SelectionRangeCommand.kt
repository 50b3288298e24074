package unnamed

typealias SelectionRangeCommand = androidx.compose.ui.text.input.SetSelectionCommand
