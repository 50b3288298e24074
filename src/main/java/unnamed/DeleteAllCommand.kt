package unnamed

typealias DeleteAllCommand = androidx.compose.ui.text.input.DeleteAllCommand
